/*
 * Rebuilds a FastJsonResponse.Field from a Parcel by reading tagged fields up to an end position
 * taken from d_2.r0. Each pass of the loop reads an int header, and its low 16 bits, taken by the
 * char cast, pick which of nine locals to fill. Fields may arrive in any order, and a later copy
 * of an id overwrites an earlier one. Any local whose field is absent keeps its default of 0,
 * false or null when the constructor is called.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = d_2.r0(parcel);
        String firstString = null;
        String secondString = null;
        zaa converter = null;
        int firstInt = 0;
        int secondInt = 0;
        boolean firstFlag = false;
        int thirdInt = 0;
        boolean secondFlag = false;
        int fourthInt = 0;

        while (parcel.dataPosition() < endPosition) {
            int fieldHeader = parcel.readInt();
            // Example: a header whose low 16 bits equal 6 fills firstString, whatever its upper
            // bits hold.
            char fieldType = (char) fieldHeader;

            switch (fieldType) {
                case 1:
                    firstInt = d_2.a0(parcel, fieldHeader);
                    break;
                case 2:
                    secondInt = d_2.a0(parcel, fieldHeader);
                    break;
                case 3:
                    firstFlag = d_2.X(parcel, fieldHeader);
                    break;
                case 4:
                    thirdInt = d_2.a0(parcel, fieldHeader);
                    break;
                case 5:
                    secondFlag = d_2.X(parcel, fieldHeader);
                    break;
                case 6:
                    firstString = d_2.u(parcel, fieldHeader);
                    break;
                case 7:
                    fourthInt = d_2.a0(parcel, fieldHeader);
                    break;
                case 8:
                    secondString = d_2.u(parcel, fieldHeader);
                    break;
                case 9:
                    converter = (zaa) d_2.s(parcel, fieldHeader, zaa.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 9 are not stored; their header is passed to d_2.p0 instead.
                    d_2.p0(parcel, fieldHeader);
                    break;
            }
        }

        // Called once after the loop, with the same end position that was computed before it.
        d_2.A(parcel, endPosition);
        return new FastJsonResponse.Field(firstInt, secondInt, firstFlag, thirdInt, secondFlag, firstString, fourthInt, secondString, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FastJsonResponse.Field[size];
    }
}
