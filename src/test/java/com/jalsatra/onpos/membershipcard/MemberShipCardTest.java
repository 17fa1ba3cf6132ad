package com.jalsatra.onpos.membershipcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A member card held to the reader (stand-in libmembershipcard, fed through its feed file) reaches
 * the MemberCardNumberListener once. Needs the native stand-ins on java.library.path
 * (stubs/nativelibs/build.sh).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemberShipCardTest {

    @Test
    public void cardNumberReachesListener() throws Exception {
        String feedPath = System.getenv("MEMBERSHIPCARD_FEED");
        File feed = new File(feedPath != null && !feedPath.isEmpty() ? feedPath : "/tmp/membershipcard.feed");
        Files.write(feed.toPath(), new byte[0]);
        List<String> values = new ArrayList<>();
        MemberShipCard card = new MemberShipCard();
        try {
            assertEquals(0, card.startGetMemberCardNumber(values::add));
            Files.write(feed.toPath(), "8800123456\n".getBytes());
            for (long end = System.currentTimeMillis() + 10000; values.isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("[8800123456]", values.toString());
            assertEquals(0, feed.length());
        } finally {
            card.stopGetMemberCardNumber();
            feed.delete();
        }
    }
}
