/*
 * Sends an unfollow when indexVal is 0 and a follow for any other value, then fetches the page
 * detail again and stores it in the shared selection state.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.CommunityPage
import org.zalrolix.kcommunity.network.PageDetail

/**
 * Unfollows ([indexVal] 0) or follows a community page, then reloads its detail.
 */
internal class PageFollowTask(
    private val indexVal: Int,
    private val repositoryVal: AppContainer,
    private val pageVal: CommunityPage,
    private val selectedDomainStateVal: MutableState<PageDetail?>,
) {
    suspend fun invoke() {
        if (indexVal == 0) {
            repositoryVal.api.unfollowPage(pageVal.id)
        } else {
            repositoryVal.api.followPage(pageVal.id)
        }
        // A missing body or missing data sets the selection to null. An exception from any call
        // propagates to the caller and skips the reload.
        val fetchedVal = repositoryVal.api.pageDetail(pageVal.id)
                    .body()?.data
        selectedDomainStateVal.value = fetchedVal
    }
}
