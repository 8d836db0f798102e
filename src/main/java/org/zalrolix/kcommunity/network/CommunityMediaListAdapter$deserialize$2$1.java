/*
 * Empty subclass that captures List<CommunityMedia> for getType in the media adapter.
 */
package org.zalrolix.kcommunity.network;

import java.util.List;

import ua.a_2;

public final class CommunityMediaListAdapter$deserialize$2$1 extends a_2<List<CommunityMedia>> {}
