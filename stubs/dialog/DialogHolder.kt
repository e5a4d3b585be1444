// Stand-in for the maker's shared dialog holder (dialog.DialogHolder): the dialog it shows, if any.
package dialog

import android.app.Dialog

class DialogHolder {
    var dialog: Dialog? = null
}
