package com.umeng.message.push;

public final class R {

    public static final class id {
        public static final int notification_bar_image = 2131296749;
        public static final int notification_large_icon1 = 2131296750;
        public static final int notification_large_icon2 = 2131296751;
        public static final int notification_text = 2131296754;
        public static final int notification_title = 2131296755;
        public static final int upush_notification1 = 2131297298;
        public static final int upush_notification2 = 2131297299;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131493099;
        public static final int upush_notification = 2131493100;

        private layout() {
        }
    }

    public static final class style {
        public static final int UPushNotifyActivity = 2131755415;

        private style() {
        }
    }

    private R() {
    }

    public static final class xml {
        public static final int network_security_config = 2131886083;

        private xml() {
        }
    }
}
