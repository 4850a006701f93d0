package hms.protocol;

final class BindBlobText extends Lambda implements Function1 {
   final byte[] blob;
   final String text;

   /**
    * Positions, not call order, decide placement: text is parameter 1, blob parameter 2.
    */
   public final void bind(SqlPreparedStatement statement) {
      statement.bindBytes(2, this.blob);
      statement.bindString(1, this.text);
   }

   BindBlobText(byte[] blob, String text) {
      super(1);
      this.blob = blob;
      this.text = text;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
