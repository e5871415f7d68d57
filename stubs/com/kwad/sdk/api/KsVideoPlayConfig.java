package com.kwad.sdk.api;

// Stand-in for the Kuaishou ad SDK's video play settings (an ad service, not served).
public class KsVideoPlayConfig {
    public final boolean videoSoundEnable;

    private KsVideoPlayConfig(boolean videoSoundEnable) {
        this.videoSoundEnable = videoSoundEnable;
    }

    public static class Builder {
        private boolean mSound;

        public Builder videoSoundEnable(boolean enable) {
            mSound = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(mSound);
        }
    }
}
