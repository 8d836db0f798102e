// Own name (d0.e1_2 variant 3 launches it): the marketplace's load as a launchable block, the same block a follow's reload runs.
package app.community.ui

typealias MarketplaceLoadCoroutine = repository.MarketplaceReloadLambda
