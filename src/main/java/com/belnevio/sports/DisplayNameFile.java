/*
 * A File that also carries an alias. Its display name falls back to the file's own name, since
 * this class never assigns displayName.
 */
package com.belnevio.sports;

import java.io.File;

public class DisplayNameFile
  extends File
{
  private String displayName;
  private String alias;
  
  public DisplayNameFile(String alias, String path)
  {
    super(path);
    this.alias = alias;
  }
  
  public String getAlias()
  {
    return this.alias;
  }
  
  public String getDisplayName()
  {
    if (this.displayName == null) {
      return getName();
    }
    return this.displayName;
  }
}
