package com.google.android.gms.tagmanager.impl;

public final class R {

    public static final class string {
        public static final int tagmanager_preview_dialog_button = 2131820761;
        public static final int tagmanager_preview_dialog_message = 2131820762;
        public static final int tagmanager_preview_dialog_title = 2131820763;

        private string() {
        }
    }

    private R() {}
}
