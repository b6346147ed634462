/*
 * Holds three immutable boolean flags, copied either from a requests.Params or passed in directly,
 * and writes them into a Parcel. writeToParcel opens an object header, writes each flag as a fixed
 * field header followed by 1 for true or 0 for false, then closes the header. CREATOR supplies the
 * reading side.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlags extends parcelables.ParcelableBase {
    public static final Parcelable.Creator<BooleanFlags> CREATOR = new BooleanFlagsCreator();

    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public BooleanFlags(requests.Params params) {
        this(
                params.flagOne, params.flagTwo, params.flagThree
        );
    }

    public BooleanFlags(boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is handed to finishObjectHeader after the last field, so the three
        // fields written in between are enclosed by this header.
        int header = serialization.ParcelWriter.beginObjectHeader(parcel, 20293);
        int flagOneValue = flagOne ? 1 : 0;
        parcel.writeInt(262146);
        parcel.writeInt(flagOneValue);
        int flagTwoValue = flagTwo ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(flagTwoValue);
        int flagThreeValue = flagThree ? 1 : 0;
        parcel.writeInt(262148);
        parcel.writeInt(flagThreeValue);
        serialization.ParcelWriter.finishObjectHeader(parcel, header);
    }
}
