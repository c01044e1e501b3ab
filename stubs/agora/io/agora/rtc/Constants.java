// Stand-in for Agora's io.agora.rtc.Constants (the live-stream engine, not rebuilt here): the values the app passes.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int STREAM_FALLBACK_OPTION_AUDIO_ONLY = 2;
}
