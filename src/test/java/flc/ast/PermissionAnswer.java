/*
 * Takes the next activity started from a screen, checks it is StkPermissionHelper.RequestActivity,
 * builds it with that intent and reads the permissions it requested. It answers with one result
 * per permission, all granted or all denied, and requires the request screen to finish.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import stark.common.basic.utils.StkPermissionHelper;

/** Answers, as the user would, the permission request that a screen has just started. */
public final class PermissionAnswer {
    private PermissionAnswer() {
    }

    /** Allows or denies what the request screen asks the system for; returns what it asked for. */
    public static String[] answer(Activity from, boolean allow) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(StkPermissionHelper.RequestActivity.class.getName(), intent.getComponent().getClassName());
        Activity request = Robolectric.buildActivity(StkPermissionHelper.RequestActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Granting in the shadow application makes later permission checks agree with the
            // granted results passed to the callback.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // The request screen must finish itself once it has the answer.
        assertTrue(request.isFinishing());
        return asked.requestedPermissions;
    }
}
