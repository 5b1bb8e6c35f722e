package selvimex.gui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * File Filter for image only.
 *
 */
public class Filter4Image extends FileFilter {

  // list of supported  image extensions
  List<String> supports;

  public Filter4Image() {
    supports = new ArrayList<String>();
    supports.add( "gif" );
    supports.add( "png" );
    supports.add( "jpg" );
    supports.add( "bmp" );
    supports.add( "jpeg" );
    supports.add( "tif" );
  }

  public boolean accept( String fileName ) {
    // Names that are null or at most two characters are rejected before any extension lookup.
    if( fileName == null || fileName.length() <= 2 ) 
      return false;

    int idx = fileName.lastIndexOf( '.' );
    // Having no dot, or a dot only at the start or the end, leaves no extension to match.
    if( idx <= 0 || idx >= fileName.length() - 1 ) return false;
    
    String ex = fileName.substring( idx + 1 );
    // Extensions of one or two characters never match; every listed one has at least three.
    if( ex == null || ex.length() <= 2 ) return false;

    ex = ex.trim().toLowerCase();
    return supports.contains( ex );
  }

  /**
   * Handles the displaying of files in the JFileChooser dialog. 
   *
   * @param file the File object to be displayed or evaluated.
   * @return true if file passes the filter, false otherwise.
   * @see javax.swing.filechooser.FileFilter#accept
   */
  public boolean accept( File file ) {
    // Directories always pass so the chooser can still browse into them.
    if ( file.isDirectory() ) return true;
	  
    String fnm = file.getAbsolutePath();
    return accept(fnm);
  }

  public String getDescription() {
    StringBuffer sbf = new StringBuffer();
    for (String s : supports) {
      sbf.append( s + ", " );
    }
    return sbf.toString();
  }
}
