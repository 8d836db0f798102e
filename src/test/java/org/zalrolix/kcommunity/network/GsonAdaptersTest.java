/*
 * Parses CommunityPost JSON with a plain Gson and checks the booleans and media entries that
 * result.
 */
package org.zalrolix.kcommunity.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;

/** The lenient flag and media list adapters, as Gson applies them to a post from the backend. */
public class GsonAdaptersTest {
    private final Gson gson = new Gson();

    @Before
    public void codeDefaultHosts() {
        // Runs before each test; the expected media URLs below assume that this property is unset.
        System.clearProperty("kcommunity.backend");
    }

    @Test
    public void postFlagsAndMediaAreNormalised() {
        // media_json is a string that holds a four-entry array: an object, a bare URL string, the
        // number 3 and another object.
        String json = "{\"id\":7,\"is_mine\":\" Yes \",\"report_pending\":0.5,\"report_resolved\":{},"
                + "\"media_json\":\"[{\\\"storage_path\\\":\\\"//a/b.jpg\\\"},\\\"https://x.example/v.mp4\\\",3,"
                + "{\\\"url\\\":\\\" \\\",\\\"path\\\":\\\"media.php?id=1\\\",\\\"mime\\\":\\\"video/mp4\\\"}]\"}";
        CommunityPost post = gson.fromJson(json, CommunityPost.class);

        assertTrue(post.is_mine());
        // The values 0.5 and an empty object both read as false.
        assertFalse(post.getReport_pending());
        assertFalse(post.getReport_resolved());
        // Four entries go in and three come out. Result entries 1 and 2 are the URL string and the
        // last object, so the number 3 is the entry dropped.
        assertEquals(3, post.getMedia_json().size());
        CommunityMedia first = post.getMedia_json().get(0);
        // The storage_path //a/b.jpg loses its leading slashes, and the remaining slash is
        // percent-encoded as %2F in the path parameter.
        assertEquals("https://www.site.example/media.php?path=a%2Fb.jpg", first.getUrl());
        assertEquals(first.getUrl(), first.getThumb_url());
        assertEquals("image", first.getType());
        assertEquals("https://x.example/v.mp4", post.getMedia_json().get(1).getUrl());
        CommunityMedia third = post.getMedia_json().get(2);
        // A blank url falls back to path, which is resolved against the same host, and the mime
        // type video/mp4 gives the type video.
        assertEquals("https://www.site.example/media.php?id=1", third.getUrl());
        assertEquals("video", third.getType());
    }

    @Test
    public void unreadableMediaGivesAnEmptyList() {
        CommunityPost post = gson.fromJson("{\"id\":1,\"media_json\":\"not json [\"}", CommunityPost.class);
        // A media_json string that is not valid JSON gives an empty list, not an exception.
        assertTrue(post.getMedia_json().isEmpty());
    }
}
