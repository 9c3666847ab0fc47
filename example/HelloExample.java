/*
 * Renders the hello template to standard output through a character writer.
 */
import java.io.OutputStreamWriter;

import foo.bar.HelloTemplate;

public class HelloExample
{
  public static void main(final String[] args)
  throws Exception
  {
    new HelloTemplate().render(new OutputStreamWriter(System.out));
  }
}
