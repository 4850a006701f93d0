/*
 * Maps the two poke kinds to the wire numbers 0 and 1, and gives Wire an adapter that converts
 * between numbers and constants.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PokeType implements WireEnum {
   PokeTypeStranger(0),
   PokeTypeFriend(1);

   public static final ProtoAdapter<PokeType> ADAPTER = new PokeType.PokeTypeAdapter();
   private final int value;

   private PokeType(int value) {
      this.value = value;
   }

   /**
    * Any number other than 0 or 1 gives null, which Wire's EnumAdapter reports as
    * EnumConstantNotFoundException; the decoders catch it and keep the number as an unknown field.
    */
   public static PokeType forValue(int value) {
      switch(value) {
      case 0:
         return PokeTypeStranger;
      case 1:
         return PokeTypeFriend;
      default:
         return null;
      }
   }

   @Override
   public int getValue() {
      return this.value;
   }

   private static final class PokeTypeAdapter extends EnumAdapter {
      PokeTypeAdapter() {
         super(PokeType.class);
      }

      @Override
      protected WireEnum fromValue(int value) {
         return this.toPokeType(value);
      }

      protected PokeType toPokeType(int value) {
         return PokeType.forValue(value);
      }
   }
}
