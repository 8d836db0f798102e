// Written from its callers (CommunityItemContent, media.RemoteImage): the image loader that media rows load through.
package app.community.ui

import coil.ImageLoader

class MediaClient(val imageLoader: ImageLoader)
