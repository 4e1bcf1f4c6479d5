package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sec.android.diagmonagent.dma.aperf.SubOperation;

/**
 * The Parcelable creator that the classes name by a kind number. Kind 8, SubOperation, is the only one in use: it is
 * read back in the order SubOperation.writeToParcel writes it.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        SubOperation operation = new SubOperation();
        operation.category = parcel.readString();
        operation.eventName = parcel.readString();
        operation.startTimeMillis = parcel.readLong();
        operation.operationType = parcel.readString();
        operation.endTimeMillis = parcel.readLong();
        operation.elapsedMillis = parcel.readLong();
        operation.cpuTimeMillis = parcel.readLong();
        return operation;
    }

    @Override
    public Object[] newArray(int size) {
        return new SubOperation[size];
    }
}
