// Stand-in for Material 3's AlertDialog, as a platform AlertDialog shown while its call is in the
// composition and dismissed when the call leaves. A dismiss label of null shows no second button.
package unnamed;

import android.app.AlertDialog;

public final class DialogViews {
    private DialogViews() {
    }

    static final class Holder implements Forgettable {
        AlertDialog dialog;
        EmptyTapListener onConfirm;
        EmptyTapListener onDismiss;

        @Override
        public void onForgotten() {
            if (dialog != null) dialog.dismiss();
        }
    }

    public static void alertDialog(String title, String text, String confirmLabel, EmptyTapListener onConfirm,
            String dismissLabel, EmptyTapListener onDismiss, Composer composer) {
        Object held = composer.rememberedValue();
        Holder holder;
        if (held instanceof Holder) {
            holder = (Holder) held;
        } else {
            holder = new Holder();
            composer.updateRememberedValue(holder);
        }
        holder.onConfirm = onConfirm;
        holder.onDismiss = onDismiss;
        // While the dialog is showing, new button labels are ignored; Material 3 would redraw
        // them.
        if (holder.dialog != null && holder.dialog.isShowing()) {
            holder.dialog.setTitle(title);
            holder.dialog.setMessage(text);
            return;
        }
        // A button tap closes this platform dialog at once, but Material 3's dialog stays until it
        // is no longer composed.
        AlertDialog.Builder builder = new AlertDialog.Builder(composer.context).setTitle(title).setMessage(text)
                .setPositiveButton(confirmLabel, (d, w) -> holder.onConfirm.invoke())
                .setOnCancelListener(d -> {
                    if (holder.onDismiss != null) holder.onDismiss.invoke();
                });
        if (dismissLabel != null) builder.setNegativeButton(dismissLabel, (d, w) -> {
            if (holder.onDismiss != null) holder.onDismiss.invoke();
        });
        holder.dialog = builder.show();
    }
}
