package com.quickblox.conference;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int mainCoords = 0x7f04042c;
        public static final int mainMirror = 0x7f04042d;
        public static final int secondCoords = 0x7f04057a;
        public static final int secondMirror = 0x7f04057b;
    }
    public static final class string {
        private string() {}
        public static final int app_name = 0x7f1300a5;
    }
    public static final class styleable {
        private styleable() {}
        public static final int RTCGlView_mainCoords = 0;
        public static final int RTCGlView_mainMirror = 1;
        public static final int RTCGlView_secondCoords = 2;
        public static final int RTCGlView_secondMirror = 3;
        public static final int[] RTCGlView = { 0x7f04042c, 0x7f04042d, 0x7f04057a, 0x7f04057b };
    }
}
