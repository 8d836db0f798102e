// Own name: ScreenActionCoroutine's repository is the app container (its api; MarketplaceListingAction and DualLaunchAction pass an AppContainer).
package repository

typealias CommunityRepository = app.community.ui.AppContainer
