// Stands in for the SmartMaterialSpinner library's searchable list dialog (com.chivorn.smartmaterialspinner,
// not served by Maven Central) under the shrunk name the callers use: a plain dialog fragment.
package com.chivorn.smartmaterialspinner;

import androidx.fragment.app.DialogFragment;

public class a_2 extends DialogFragment {
}
