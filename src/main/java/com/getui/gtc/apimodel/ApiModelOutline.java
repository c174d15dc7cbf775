/*
 * Thin static pass-throughs with no shared state and no required call order. Each non-empty method
 * hands its arguments unchanged to one platform or library constructor, setter or method, and
 * returns whatever that call returns. Exceptions from the wrapped calls propagate to the caller.
 */
package com.getui.gtc.apimodel;

import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.os.Handler;
import android.view.ActionMode;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.PermissionFragment;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static wrappers around platform calls that need newer API levels,
 * so callers can invoke them without touching those APIs directly.
 */
public final class ApiModelOutline {


    public static
    NotificationChannelGroup
    createNotificationChannelGroup(String groupId, CharSequence name) {
        return new NotificationChannelGroup(groupId, name);
    }


    public static
    Intent
    registerReceiver(AppCompatActivity ctx, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ctx.registerReceiver(receiver, filter, flags);
    }


    public static
    Intent
    registerReceiver(AppCompatActivity ctx, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // Returns the same as the shorter overload; the scheduler's thread runs the receiver's
        // onReceive.
        return ctx.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }


    public static
    ExifInterface
    createExifInterface(FileDescriptor fd) throws IOException {
        // The caller keeps ownership of the descriptor and must close it; an IOException from the
        // constructor propagates unchanged.
        return new ExifInterface(fd);
    }


    public static
    ExifInterface
    createExifInterface(InputStream in) throws IOException {
        return new ExifInterface(in);
    }


    public static
    android.security.keystore.KeyGenParameterSpec.Builder
    createKeyGenParameterSpecBuilder(String keystoreAlias, int purposes) {
        // Purposes is a bit mask of KeyProperties purpose flags; the caller must still configure
        // the builder and call build().
        return new android.security.keystore.KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }


    // Intentionally does nothing.
    public static
    void
    empty() {
    }


    public static
    void
    setInPreferredColorSpace(
            BitmapFactory.Options options, ColorSpace colorSpace
    ) {
        // Only stores the color space on the options; it takes effect when these options are later
        // passed to a decode call.
        options.inPreferredColorSpace = colorSpace;
    }


    public static
    void
    requestPermissions(PermissionFragment fragment, String[] permissions, int requestCode) {
        // The request code comes back with the results in the fragment's
        // onRequestPermissionsResult.
        fragment.requestPermissions(permissions, requestCode);
    }

    public static
    void
    setCustomInsertionActionModeCallback(DCEditText editText, ActionMode.Callback callback) {
        // Sets the menu callback used when the text insertion handle is activated.
        editText.setCustomInsertionActionModeCallback(callback);
    }

    // Intentionally does nothing.
    public static
    void
    emptyTwo() {
    }
}
