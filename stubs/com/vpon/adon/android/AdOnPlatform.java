// Stand-in for the Vpon ad SDK's platforms.
package com.vpon.adon.android;

public enum AdOnPlatform {
	CN
}
