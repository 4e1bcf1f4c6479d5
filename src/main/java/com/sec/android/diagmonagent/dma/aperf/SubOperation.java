/*
 * A Parcelable record of one timed operation: category, event name, operation type, start and end
 * times, elapsed time and CPU time, all as public fields.
 */
package com.sec.android.diagmonagent.dma.aperf;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreatorFactory;

public class SubOperation implements Parcelable {
    public String category;
    public long cpuTimeMillis;
    public long elapsedMillis;
    public long endTimeMillis;
    public String eventName;
    public String operationType;
    public long startTimeMillis;

    /**
     * Android looks up this public static CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<SubOperation> CREATOR = new ParcelCreatorFactory(8);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is category, eventName, startTimeMillis, operationType, endTimeMillis,
        // elapsedMillis, cpuTimeMillis, and the reading side must consume the fields in that same
        // order.
        parcel.writeString(this.category);
        parcel.writeString(this.eventName);
        parcel.writeLong(this.startTimeMillis);
        parcel.writeString(this.operationType);
        parcel.writeLong(this.endTimeMillis);
        parcel.writeLong(this.elapsedMillis);
        parcel.writeLong(this.cpuTimeMillis);
    }
}
