package app.community.ui

import org.zalrolix.kcommunity.network.CommunityProfileDetail
import org.zalrolix.kcommunity.network.PageActionRequest
import org.zalrolix.kcommunity.network.PageDetail

/**
 * Community calls that the screens make through the container and read as plain values: a page's detail, its
 * update and its deletion; the people search and a profile's detail (ProfileContent). A failed call throws with the server's message; the screens catch it.
 */
class CommunityRepository(private val container: AppContainer) {

    suspend fun pageDetail(id: Long): PageDetail {
        val response = container.api.pageDetail(id)
        val envelope = response.body()
        if (!response.isSuccessful || envelope?.success != true) error(envelope?.message ?: "Could not load page")
        return envelope.data ?: error("Could not load page")
    }

    /** Saves the page's name, description and category and gives its detail as it now stands. */
    suspend fun updatePage(id: Long, name: String, description: String, category: String): PageDetail {
        pageAction(PageActionRequest(id, "update", name, description, category))
        return pageDetail(id)
    }

    suspend fun deletePage(id: Long) {
        pageAction(PageActionRequest(id, "delete"))
    }

    private suspend fun pageAction(request: PageActionRequest) {
        val response = container.api.pageAction(request)
        val envelope = response.body()
        if (!response.isSuccessful || envelope?.success != true) error(envelope?.message ?: "Could not change page")
    }

    // People
    /** The members matching [query] (all others for a blank one), each as a profile detail holding the person. */
    suspend fun searchProfiles(query: String): List<CommunityProfileDetail> {
        val response = container.api.communityPeople(query)
        val envelope = response.body()
        if (!response.isSuccessful || envelope?.success != true) error(envelope?.message ?: "Could not load profiles")
        return envelope.data.orEmpty().map {
            CommunityProfileDetail(profile = it, connection_status = it.connection_status, connection_direction = it.connection_direction)
        }
    }

    suspend fun profileDetail(id: Long): CommunityProfileDetail {
        val response = container.api.communityProfile(id)
        val envelope = response.body()
        if (!response.isSuccessful || envelope?.success != true) error(envelope?.message ?: "Could not load profile")
        return envelope.data ?: error("Could not load profile")
    }
}
