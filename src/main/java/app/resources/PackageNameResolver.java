/*
 * Finds the package that owns a known string resource, and uses the app's own package name when
 * that lookup throws NotFoundException.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;

import com.zaltemex.temperature.R;

public final class PackageNameResolver {
    public static String resolvePackageName(Context context) {
        String packageName;
        try {
            packageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            packageName = context.getPackageName();
        }

        return packageName;
    }
}
