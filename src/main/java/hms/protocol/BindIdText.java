package hms.protocol;

final class BindIdText extends Lambda implements Function1 {
   final long id;
   final String text;

   /**
    * The id fills parameter 1 and the text parameter 2.
    */
   public final void bind(SqlPreparedStatement statement) {
      statement.bindLong(1, Long.valueOf(this.id));
      statement.bindString(2, this.text);
   }

   BindIdText(long id, String text) {
      super(1);
      this.id = id;
      this.text = text;
   }

   public Object invoke(Object statement) {
      this.bind((SqlPreparedStatement)statement);
      return Unit.INSTANCE;
   }
}
