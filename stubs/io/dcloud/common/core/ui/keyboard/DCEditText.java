// Stand-in for the edit text of an outside app runtime that no registry serves.
package io.dcloud.common.core.ui.keyboard;

public class DCEditText extends android.widget.EditText {

    public DCEditText(android.content.Context context) {
        super(context);
    }
}
