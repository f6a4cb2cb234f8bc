/*
 * An AdapterBase preconfigured with an AdapterSpec built from 14.
 */
package unnamed;

public class DefaultAdapter extends AdapterBase {
  public DefaultAdapter() {
    super(new AdapterSpec(14));
  }
}
