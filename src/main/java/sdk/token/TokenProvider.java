/*
 * Contract for getting a token either asynchronously as a Play services Task or directly as a
 * String, plus release and reset, with every member marked KeepForSdk.
 */
package sdk.token;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenProvider {
    @KeepForSdk
    Task<String> fetchToken();

    @KeepForSdk
    String getToken();

    @KeepForSdk
    void release();

    @KeepForSdk
    void reset();
}
