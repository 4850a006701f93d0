/*
 * Holds four ints that are serialized as a JCE struct at tags 1 to 4, written and read in the same
 * tag order.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class IntQuad extends JceStruct
{
  public int first = 0;
  public int second = 0;
  public int third = 0;
  public int fourth = 0;

  public IntQuad()
  {
  }

  public IntQuad(int first, int second, int third, int fourth)
  {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public void writeTo(JceOutputStream output)
  {
    output.write(this.first, 1);
    output.write(this.second, 2);
    output.write(this.third, 3);
    output.write(this.fourth, 4);
  }

  @Override
  public void readFrom(JceInputStream input)
  {
    // Each read passes the current field value as the default and true as the required flag, so
    // all four tags are expected in the input.
    this.first = input.read(this.first, 1, true);
    this.second = input.read(this.second, 2, true);
    this.third = input.read(this.third, 3, true);
    this.fourth = input.read(this.fourth, 4, true);
  }
}
