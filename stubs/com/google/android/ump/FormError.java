// Stand-in for the UMP SDK's FormError (not served here); the stand-in never fails, so none is
// made.
package com.google.android.ump;

public class FormError {
}
