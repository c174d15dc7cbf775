/*
 * Robolectric tests that each call one static helper of ApiModelOutline and check the Android
 * object it builds or changes. No state is shared between the tests, so they can run in any order.
 * Receiver and permission tests need a real activity host, and they drain the main looper or read
 * recorded intents to see the effect. The other tests inspect the returned or mutated value
 * directly.
 */
package com.getui.gtc.apimodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.ActionMode;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.PermissionFragment;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiModelOutlineTest {

    @Test
    public void createsNotificationChannelGroup() {
        NotificationChannelGroup group = ApiModelOutline.createNotificationChannelGroup("news", "News");
        assertEquals("news", group.getId());
        assertEquals("News", group.getName());
    }

    @Test
    public void registersReceiversThroughBothOverloads() {
        // The activity is only built, not driven through setup, which is enough to register
        // receivers and send broadcasts on its context.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // Records each delivered action in order, so the final string shows both which broadcasts
        // arrived and in what sequence.
        StringBuilder received = new StringBuilder();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.append(intent.getAction());
            }
        };
        ApiModelOutline.registerReceiver(activity, receiver, new IntentFilter("one"), Context.RECEIVER_EXPORTED);
        // The six-argument overload leaves its two extra arguments null and passes the same
        // exported flag.
        ApiModelOutline.registerReceiver(activity, receiver, new IntentFilter("two"), null, null, Context.RECEIVER_EXPORTED);
        // "other" matches neither filter and must be dropped: "one" gives "one", "other" adds
        // nothing, and "two" gives "onetwo".
        for (String action : new String[] {"one", "other", "two"}) {
            activity.sendBroadcast(new Intent(action));
        }
        // Broadcasts are delivered through the main looper, so it must be idled before the
        // assertion or the builder would still be empty.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("onetwo", received.toString());
    }

    @Test
    public void readsExifFromStream() throws Exception {
        // SOI, an APP1 Exif block whose big-endian TIFF IFD holds Make = "Hi", EOI.
        byte[] jpeg = HexFormat.of().parseHex("ffd8ffe10022457869660000" + "4d4d002a00000008"
                + "0001010f000200000003486900000000" + "0000ffd9");
        // The stream holds the bytes above, so Make can only come from parsing the embedded IFD.
        ExifInterface exif = ApiModelOutline.createExifInterface(new ByteArrayInputStream(jpeg));
        assertEquals("Hi", exif.getAttribute(ExifInterface.TAG_MAKE));
    }

    @Test
    public void buildsKeyGenParameterSpec() {
        // The purposes are a bitmask, and the built spec must return the same OR-ed value
        // unchanged.
        int purposes = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
        KeyGenParameterSpec spec = ApiModelOutline.createKeyGenParameterSpecBuilder("key", purposes).build();
        assertEquals("key", spec.getKeystoreAlias());
        assertEquals(purposes, spec.getPurposes());
    }

    @Test
    public void setsPreferredColorSpace() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        ColorSpace colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        ApiModelOutline.setInPreferredColorSpace(options, colorSpace);
        // assertSame requires the exact instance to be stored in the options field, not an equal
        // color space.
        assertSame(colorSpace, options.inPreferredColorSpace);
    }

    @Test
    public void requestsPermissionsFromFragment() {
        // setup() brings the activity to the resumed state so its fragment manager can commit
        // immediately.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionFragment fragment = new PermissionFragment();
        // commitNow attaches the fragment synchronously, so it has a host activity before the
        // request is made.
        activity.getFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        ApiModelOutline.requestPermissions(fragment, permissions, 7);
        // Robolectric records the permission request as an activity started for result, carrying
        // the platform's request-permissions action and names extra.
        var request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.getAction());
        assertArrayEquals(permissions,
                request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        assertEquals(7, request.requestCode);
    }

    @Test
    public void setsInsertionActionModeCallback() {
        DCEditText text = new DCEditText(Robolectric.buildActivity(Activity.class).setup().get());
        // A dynamic proxy whose every method returns null, which is enough because only the
        // identity of the callback is checked.
        ActionMode.Callback callback = (ActionMode.Callback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ActionMode.Callback.class},
                (proxy, method, args) -> null);
        ApiModelOutline.setCustomInsertionActionModeCallback(text, callback);
        // The view must hand back the same callback instance that the helper set on it.
        assertSame(callback, text.getCustomInsertionActionModeCallback());
    }
}
