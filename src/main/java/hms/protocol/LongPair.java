package hms.protocol;

public final class LongPair extends WireStruct {

    public long first = 0;

    public long second = 0;

    public LongPair() {
    }

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeTo(WireOutput output) {
        // Tags 0 and 1 must match the ones readFrom uses, or the two values land in the wrong
        // fields.
        output.writeLong(first, 0);
        output.writeLong(second, 1);
    }

    @Override
    public void readFrom(WireInput input) {
        first = input.readLong(first, 0, false);
        second = input.readLong(second, 1, false);
    }
}
