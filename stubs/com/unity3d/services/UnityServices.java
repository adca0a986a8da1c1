// Stand-in for the ad service's SDK, which no registry serves: it shows no ads and makes no network call.
package com.unity3d.services;

public class UnityServices {
    public enum UnityServicesError {
        INIT_SANITY_CHECK_FAIL,
        INVALID_ARGUMENT
    }
}
