/*
 * Outside package shared, Status values come only from create, because the constructor is
 * package-private; readers use the public final code.
 */
package shared;

import android.app.PendingIntent;

/** Builds statuses. */
public final class StatusFactory {
    private StatusFactory() {}

    public static Status create(int code, String message, PendingIntent resolution) {
        return new Status(code, message, resolution);
    }

    /** A status, read by its code. */
    public static final class Status {
        public final int code;

        Status(int code, String message, PendingIntent resolution) {
            this.code = code;
        }
    }
}
