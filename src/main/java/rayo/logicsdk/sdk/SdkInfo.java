/*
 * Reports SDK version data: two fixed strings plus the native library's version, read at
 * construction, which loads the library through BleLockJni if it is not loaded yet.
 */
package rayo.logicsdk.sdk;

import rayo.logicsdk.jni.BleLockJni;

public class SdkInfo {
    private String jarVersion = "1.5.3";
    private String soVersion = BleLockJni.getmInstance().version();
    private String releaseTime = "2023-04-27";

    public String getJarVersion() {
        return jarVersion;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getSoVersion() {
        return soVersion;
    }

}
