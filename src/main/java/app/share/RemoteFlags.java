package app.share;

import remoteconfig.RemoteConfigService;

/**
 * The app's remote switches.
 */
public final class RemoteFlags {
	private RemoteFlags() {
	}

	/** True only where the remote config service holds true for the key. */
	public static boolean getBoolean(String key) {
		return RemoteConfigService.getInstance().getBoolean(key);
	}
}
