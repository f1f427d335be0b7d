/*
 * Stand-in for the Google Mobile Ads banner view, an ad service that is not rebuilt here.
 * The app only declares a field of this type, so it has no members and shows nothing.
 */
package com.google.android.gms.ads;

public class AdView {
}
