// Stand-in for the Baidu ad SDK's banner types.
package com.baidu.mobads;

public enum AdType {
	IMAGE
}
