// Small working replacement of the hailong app-update dialog: Builder.build() shows an AlertDialog with the title
// and the update text, whose button opens the apk address with ACTION_VIEW. A forced update cannot be dismissed.
package com.hailong.appupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class AppUpdateManager {

    public static class Builder {

        private final Context context;
        private String apkUrl;
        private String[] updateContent = new String[0];
        private boolean force;
        private String title = "发现新版本";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder updateContent(String[] updateContent) {
            this.updateContent = updateContent;
            return this;
        }

        public Builder updateForce(boolean force) {
            this.force = force;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public void build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(TextUtils.join("\n", updateContent))
                    .setCancelable(!force)
                    .setPositiveButton("立即更新", null);
            if (!force) {
                builder.setNegativeButton("以后再说", null);
            }
            final AlertDialog dialog = builder.show();
            // Set after show so that a forced update stays open after the tap.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
                if (!force) {
                    dialog.dismiss();
                }
            });
        }
    }
}
