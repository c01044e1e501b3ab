// Stand-in for the BR class the data-binding compiler generates: one id per bindable name, in the
// order of InnerBrLookup in DataBinderMapperImpl, with which these ids must agree.
package uk.co.torrevik.onexp;

public class BR {
  /**
   * _all is 0 and signals that every bindable changed. The other ids must stay dense and match
   * InnerBrLookup's order.
   */
  public static final int _all = 0;
  public static final int album = 1;
  public static final int attendee = 2;
  public static final int bViewModel = 3;
  public static final int book = 4;
  public static final int booking = 5;
  public static final int client = 6;
  public static final int coach = 7;
  public static final int comment = 8;
  public static final int currencyCode = 9;
  public static final int discount = 10;
  public static final int discountValue = 11;
  public static final int event = 12;
  public static final int expense = 13;
  public static final int expenseMonth = 14;
  public static final int feed = 15;
  public static final int group = 16;
  public static final int history = 17;
  public static final int lesson = 18;
  public static final int location = 19;
  public static final int media = 20;
  public static final int member = 21;
  public static final int notification = 22;
  public static final int order = 23;
  public static final int payment = 24;
  public static final int plan = 25;
  public static final int recommendation = 26;
  public static final int request = 27;
  public static final int review = 28;
  public static final int session = 29;
  public static final int store = 30;
  public static final int upcoming = 31;
  public static final int user = 32;
  /**
   * viewModel and viewmodel differ only in case, so each is a separate bindable name with its own
   * id.
   */
  public static final int viewModel = 33;
  public static final int viewmodel = 34;
  public static final int vm = 35;
}
