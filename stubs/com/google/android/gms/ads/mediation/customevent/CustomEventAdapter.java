// Stand-in for a Google Play services type (play-services is not on the classpath): only the members app/ads* use.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
