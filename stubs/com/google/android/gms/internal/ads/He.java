// Stand-in for a Google Mobile Ads internal overlay collaborator; only its type is used.
package com.google.android.gms.internal.ads;

public class He {
}
