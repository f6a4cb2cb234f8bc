/** Stand-in for Play services' Status. */
package com.google.android.gms.common.api;

import android.os.Parcelable;

/**
 * Has no members here, unlike Play services' Status with its status code and message.
 */
public abstract class Status implements Parcelable {
}
