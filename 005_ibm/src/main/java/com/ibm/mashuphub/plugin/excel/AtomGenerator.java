/*
 * Converts one sheet of an Excel workbook into an Atom feed held in memory as bytes.
 * generateAtomFromExcelFile parses the workbook and works out the sheet, an optional cell region
 * and the header-row names, storing the workbook, header row index and header names in fields. It
 * then calls createAtomDocument, which streams each data row through BaseFeedWriter between the
 * feed's opening and closing XML. Cell text comes from extractCellValue, which evaluates formula
 * cells against the stored workbook. Because these fields are overwritten on every call and the
 * workbook is cleared at the end, each conversion depends on the state set by the same call.
 */
package com.ibm.mashuphub.plugin.excel;

import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.BaseFeedWriter;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Feed;
import org.apache.abdera.writer.Writer;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.Region;

/**
 * Contains methods to generate an Atom and write it in XML format to an
 * output stream
 * 
 *
 */
public class AtomGenerator {
	
	private static final String ERROR_OCCURED_MSG =
		"Error occured: ";
	private static final String PROBLEMS_PARSING_XML_MSG =
		"Problems parsing xml to string: ";
	
	/**
	 * The Excel spreadsheet
	 */
	private HSSFWorkbook workbook = null;
	
	/**
	 * Row number with the columns names. If rowWithColumnNames is -1 it
	 * means that no row with column names was specified, so in the output
	 * entries No column names are added before each value. Else, for every
	 * value that gets written in the entry, its corresponding column name
	 * is added before it.
	 */
	private int rowWithColumnNames = -1;
	
	/**
	 * Holds the strings that represent the names of the columns of the sheet
	 * (ones that are in the columns names row) or null if such row was not
	 * specified
	 */
	private String[] headerData = null;
	
	private static final Log log = LogFactory.getLog(AtomGenerator.class);


  /**
   * Turns the contents of an Excel spreadsheet into an atom file
   * 
   * @param data byte array holding the contents of the spreadsheet
   * @param range the range of the spreadsheet
   * @param titleRow which row has the titles row
   * @param sheet which sheet to use
   * @param entry the feed entry
   * @param maxEntries the maximum number of entries to write
   * 
   * @return an atom Document with contents of spreadsheet
   */
  public FeedContent generateAtomFromExcelFile(byte[] data, 
    Range range, int titleRow, int sheet, Entry entry, int maxEntries) 
  {
    String title = entry.getTitle();
    String user=entry.getCreatorId();
 
    //Sheet numbers are given 1-based; convert to 0-based
    int sheetnum = (sheet!=-1) ? sheet : 0;
    sheetnum = (sheetnum-1>-1) ? sheetnum-1: sheetnum;
    
    String sheetName = null;
    HSSFSheet hsheet = null;
    Region region = null;
    HSSFWorkbook wb;
    try {
      ByteArrayInputStream bais = new ByteArrayInputStream(data);
      wb = new HSSFWorkbook(bais,false);
      bais.reset();
      bais = null;
      workbook = wb;
      // A 1-based title row of 3 becomes row index 2, and a title row of 0 gives -1, meaning no
      // header. headerData is reset so that names from an earlier call are not reused.
      rowWithColumnNames = titleRow - 1;
      headerData = null;
      int numberOfSheets = wb.getNumberOfSheets();
      hsheet = wb.getSheetAt(sheetnum);
      sheetName = wb.getSheetName(sheetnum);
      
      if (numberOfSheets > 0) {
        int fromCol = 0;
        int toCol = -1;
        if (range != null) {
          log.debug("Pulling a range from spreadsheet");
    
          int fromRow = range.getRowStart();
          int toRow = range.getRowEnd();
          fromCol = range.getColumnStart();
          toCol = range.getColumnEnd();
          // Region row and column bounds are both inclusive here; createAtomDocument turns the
          // column end into an exclusive bound.
          region = new Region(fromRow, (short)fromCol, toRow, (short)toCol);
        }
        if (rowWithColumnNames > -1) {
          HSSFRow row = hsheet.getRow(rowWithColumnNames);
          if (row == null) {
            log.error("Invalid header row: row #" + titleRow + " on " +
                "sheet #" + sheet + " has no data and will be ignored.");
            // A header row with no data is treated as if no header were given, so later rows get
            // no column names and this row is not skipped.
            rowWithColumnNames = -1;
          } else { 
            // headerData is indexed by absolute column. With a range over columns 2..4 it gets
            // length 5, only indexes 2 to 4 are filled, and 0 and 1 stay null.
            int lastCol = toCol == -1 ? row.getLastCellNum() - 1 : toCol;
            headerData = new String[lastCol+1];
            for (int k=fromCol; k<=lastCol; k++) {
              headerData[k] = extractCellValue(hsheet, row, k);
            }
          }
        }
      }
    } catch (Exception e) {
      log.error(ERROR_OCCURED_MSG, e);
      // Any parse or lookup failure yields an empty FeedContent instead of a partial feed.
      return new FeedContent(null);
    }
    wb = null;
    FeedContent fc = createAtomDocument(user, title, entry.getDescription(), entry.getUrl(), maxEntries, entry.getLifeTime(),
    		hsheet, sheetName, region);
    // Releases the workbook used by formula evaluation once the feed has been built.
    workbook = null;
    return fc;
  }
  
	//------------------------------------------------------------
	// private methods
	//------------------------------------------------------------

  private FeedContent createAtomDocument(String user, String title, String description,
                               String url, int maxEntries, int lifetime, HSSFSheet sheet, String sheetName,
                               Region region)
  {
    Abdera abdera = new Abdera();
    Feed feed = abdera.getFactory().newFeed();
    try {
      feed.setId(url);
      feed.setTitle(title);
      feed.addLink(url, "self").setMimeType( "application/atom+xml");
      feed.setUpdated(new Date());
      feed.setSubtitle(description);
      feed.setGenerator(null, null, "InfoSphere MashupHub");                                            //$NON-NLS-1$
    } catch (Exception e) {
      log.error(ERROR_OCCURED_MSG, e);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The feed is serialised in full, and everything before its last "</feed>" is written first.
    // Rows are then appended, and the closing tag is written after the loop. This splices entries
    // into the feed without building them as Abdera objects.
    OutputStreamWriter writer = BaseFeedWriter.createFeedWriter(out, Charset.availableCharsets().get("UTF-8"));
    Writer feed_writer = Util.getPrettyXMLWriter(abdera);
    String sFeed="";
    try {
      StringWriter str_writer = new StringWriter();
      feed_writer.writeTo(feed, str_writer);
      sFeed = str_writer.toString();
      writer.write(sFeed.substring(0,sFeed.lastIndexOf("</feed>")));
      writer.flush();
    } catch (IOException e3) {
      log.error("Failed to write the feed start tag. ", e3);
      return new FeedContent(null);
    }

    int entriesCount = 0;

    int jstart = sheet.getFirstRowNum();
    int jend = sheet.getLastRowNum();
    
    int colStart = 0;
    int colEnd = -1;
    
    if (region != null) {
      jstart = region.getRowFrom();
      jend = region.getRowTo();
      colStart = region.getColumnFrom();
      // The +1 makes colEnd exclusive. Columns 2..4 give colStart 2 and colEnd 5, and the same
      // value sizes the reused row buffer.
      colEnd = region.getColumnTo() + 1;
    }

    String[] colNames = BaseFeedWriter.initColumnNames(headerData, colStart, colEnd, log);
    BaseFeedWriter baseWriter = new BaseFeedWriter(writer, colNames, true);
    boolean writeEOL = true;
    String[] rowHolder = null;
    if (colEnd > 0) {
      // Without a region, colEnd stays -1 and no buffer is allocated ahead of time, so
      // pullRowFromSheet sizes it from each row.
      rowHolder = new String[colEnd];
    }
    String[] rowData = null;
    HSSFRow currRow = null;
    int[] lastCol = new int[1];
    // maxEntries counts only rows that writeFeedRow reports as written, so skipped or rejected
    // rows don't use up the limit.
    for (int j = jstart; j <= jend && entriesCount < maxEntries; j++) {
      // The header row is skipped even when it lies inside the requested row range.
      if (j == rowWithColumnNames) {
        continue;
      }
      currRow = sheet.getRow(j);
      if (currRow == null) {
        continue;
      }
      rowData = pullRowFromSheet(j, sheet, currRow, colStart, colEnd, rowHolder, lastCol);
      if (rowData != null) {
        // The returned buffer is kept for reuse, so it only grows when a wider row arrives.
        rowHolder = rowData;
      }
      try {
        // A single CRLF separates the feed header from the first entry and is written only once.
        if (writeEOL) { writer.write("\r\n"); writeEOL = false; }
        // lastCol[0] was set by pullRowFromSheet to the exclusive end column used for this row.
        if (baseWriter.writeFeedRow(sheetName, user, j, rowData, colStart, lastCol[0])) {
        	entriesCount++;
        }
      } catch (IOException ioe) {
        log.warn("Failed to write column data for entry '" + "Item " + (j+1) + "'", ioe);
      }
    }
    baseWriter = null;

    try {
      // Writes the remainder of the serialised feed, from its last "</feed>" onward, which closes
      // the document.
      writer.write(sFeed.substring(sFeed.lastIndexOf("</feed>")));
      writer.flush();
    } catch (IOException e3) {
      log.error("Failed to write the feed end tag. ", e3);
      return new FeedContent(null);
    }
    try{writer.close();} catch (IOException ioe){}

    sFeed=null;

    if (out != null) {
      try {
        out.close();
      } catch (IOException ioe) {
        //ignore
      }
      // The feed bytes carry the entry's lifetime value.
      FeedContent fc = new FeedContent(out.toByteArray(), lifetime);
      out.reset();
      out = null;
      return fc;
    } else {
      log.debug("Output stream with feed bytes is null.");
    }
    return new FeedContent(null);
  }
  
  private String[] pullRowFromSheet(int rowNum,
                                    HSSFSheet sheet, 
                                    HSSFRow row,
                                    int colStart,
                                    int colEnd,
                                    String[] rowHolder,
                                    int[] lastCol)
  {
    // Without a region, each row sets its own end from its last cell number, so row widths can
    // differ.
    if (colEnd < 0) {
      colEnd = row.getLastCellNum();
    }
    if (rowHolder == null || colEnd > rowHolder.length) {
      rowHolder = new String[colEnd];
    }
    // Positions before colStart stay as empty strings. Missing cells inside the range become null
    // because extractCellValue returns null for them.
    Arrays.fill(rowHolder, "");
    for (int k = colStart; k < colEnd; k++) {
      rowHolder[k] = extractCellValue(sheet, row, k);
    }
    lastCol[0] = colEnd;
    return rowHolder;
  }
  
  private String extractCellValue(HSSFSheet sheet, HSSFRow row, int whichCol) {
    // Returns null when the row has no cell at this column, which lets callers tell an absent cell
    // from an empty one.
    HSSFCell cell = row.getCell((short)whichCol);
    if (cell == null) {
      return null;
    }
    if (cell.getCellType() == HSSFCell.CELL_TYPE_FORMULA) {
      return saveFormulaCell(sheet, row, cell);
    } else {
      return saveCell(cell);
    }
  }
  
  private String saveFormulaCell(HSSFSheet sheet, HSSFRow row, HSSFCell cell) {
    // Builds a new evaluator for each formula cell, using the workbook stored by
    // generateAtomFromExcelFile.
    HSSFFormulaEvaluator evaluator = new HSSFFormulaEvaluator(sheet, workbook);
    evaluator.setCurrentRow(row);
    HSSFFormulaEvaluator.CellValue eval = evaluator.evaluate(cell);
    String value = "";
    switch (eval.getCellType()) {
      case HSSFCell.CELL_TYPE_NUMERIC: {
        if (HSSFDateUtil.isCellDateFormatted(cell)) {
          Calendar cal = Calendar.getInstance();
          double date = eval.getNumberValue();
          cal.setTime(HSSFDateUtil.getJavaDate(date));
          // Calendar.MONTH is 0-based, hence the +1, so dates come out as M/D/YYYY, for example
          // 1/5/2020 for the fifth of January.
          value = cal.get(Calendar.MONTH)+1 + "/" + cal.get(Calendar.DAY_OF_MONTH) + "/" + String.valueOf(cal.get(Calendar.YEAR));
        } else {
          value = "" + eval.getNumberValue();
        }
        // Strips a trailing ".0" so whole numbers read as integers, turning 42.0 into "42". A
        // value like "3.05" is left alone because its ".0" is not at the end.
        if (value.indexOf(".0") == value.length()-2) {
          value = value.substring(0,value.indexOf(".0"));
        }
        break;
      }
      case HSSFCell.CELL_TYPE_STRING:
        value = "" + eval.getRichTextStringValue();
        break;
      case HSSFCell.CELL_TYPE_BLANK:
        break;
      case HSSFCell.CELL_TYPE_BOOLEAN:
        // A formula's boolean result is lowercase, for example "true", while saveCell gives
        // uppercase "TRUE" for a plain boolean cell.
        value = "" + eval.getBooleanValue();
        break;
      default:
        value = "";
        break;
    }
    return value;
  }
  
  private String saveCell(HSSFCell cell) {
    String value = "";
    switch (cell.getCellType()) {
      case HSSFCell.CELL_TYPE_NUMERIC: {
        if (HSSFDateUtil.isCellDateFormatted(cell)) {
          Calendar cal = Calendar.getInstance();
          double date = cell.getNumericCellValue();
          cal.setTime(HSSFDateUtil.getJavaDate(date));
          value = cal.get(Calendar.MONTH)+1 + "/" + cal.get(Calendar.DAY_OF_MONTH) + "/" + String.valueOf(cal.get(Calendar.YEAR));
        } else {
          value = "" + cell.getNumericCellValue();
        }
        // Applies the same trailing ".0" trim as for formula results, so a plain 10.0 is written
        // as "10".
        if (value.indexOf(".0") == value.length()-2) {
          value = value.substring(0,value.indexOf(".0"));
        }
        break;
      }
      case HSSFCell.CELL_TYPE_STRING: {
        value = cell.getRichStringCellValue().getString();
        break;
      }
      case HSSFCell.CELL_TYPE_BOOLEAN:
        value = String.valueOf(cell.getBooleanCellValue()).toUpperCase();
        break;
      // Blank, error and any other cell types all produce an empty string.
      default:
        value = "";
        break;
    }
    return value;
  }
  
  
}
