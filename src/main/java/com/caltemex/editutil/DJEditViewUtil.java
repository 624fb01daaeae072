/*
 * Builds two pop-up dialogs for editing fields of a document view: a swipeable month calendar for
 * date fields, and a text box with Cancel and OK buttons for text and number fields. A caller
 * first builds the content with getCalendarView or getEditView, then passes it to showCalendarView
 * or showEditView, which stores the shown dialog in the shared dialog field. The click handlers
 * built into each view write the result back to the DJContentView, refresh its PDF and dismiss
 * that stored dialog. The selected year, month and day are kept in fields that both date parsing
 * and calendar clicks update.
 */
package com.caltemex.editutil;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caltemex.showpdf.DJContentView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Edit/CalendarView Util
 * 
 *
 */
public class DJEditViewUtil {
	private Context context;
	/**
	 * Equal to Android's LayoutParams MATCH_PARENT and WRAP_CONTENT values, so they can be passed
	 * anywhere a layout size is expected.
	 */
	public static final int MATCH_PARENT = -1;
	public static final int WRAP_CONTENT = -2;
	/**
	 * Window sizes in pixels, written into the dialog's WindowManager.LayoutParams after the
	 * dialog is shown.
	 */
	private static final int CALENDAR_WIDTH = 500;
	private static final int CALENDAR_HEIGHT = 500;
	private static final int EDIT_WIDTH = 600;
	private static final int EDIT_HEIGHT = 400;
	private static final String[] WEEKNAMES = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
	/**
	 * Starting ViewPager page, which measureDirection compares with each newly selected page and
	 * then replaces. 498 % 3 is 0, so the first visible page maps to views[0] in
	 * updateCalendarView.
	 */
	private int mCurrentIndex = 498;
	private CalendarCard[] mShowViews;
	private CalendarViewAdapter<CalendarCard> adapter;
	/**
	 * Set by measureDirection, then read and reset to NO_SILDE by updateCalendarView, so it holds
	 * a value only between those two calls.
	 */
	private SildeDirection mDirection = SildeDirection.NO_SILDE;
	/**
	 * Only the most recently shown dialog is kept here; each dismissing handler nulls it, so a
	 * later click does not dismiss it again.
	 */
	private AlertDialog dialog;
	/**
	 * These stay zero until getCalendarView parses a date or a calendar cell is clicked; init puts
	 * them back to zero.
	 */
	private int selectedYear = 0;
	private int selectedMonth = 0;
	private int selectedDay = 0;
	enum SildeDirection {
		RIGHT, LEFT, NO_SILDE;
	}
	/** Constructor
	 * 
	 */
	public DJEditViewUtil() {
		init();
	}
	/** 带构造参数的构造器
	 * 
	 */
	public DJEditViewUtil(Context context) {
		this.context = context;
		init();
	}
	/** 初始化,设置选中日期
	 * 
	 */
	public void init() {
		this.selectedYear = 0;
		this.selectedMonth = 0;
		this.selectedDay = 0;
	}
	/** 获取选中的年
	 * 
	 * @return
	 */
	public int getSelectedYear() {
		return selectedYear;
	}
	/** 设置选中的年
	 * 
	 * @param selectedYear
	 */
	public void setSelectedYear(int selectedYear) {
		this.selectedYear = selectedYear;
	}
	/** 获取选中的月
	 * 
	 * @return
	 */
	public int getSelectedMonth() {
		return selectedMonth;
	}
	/** 设置选中的月
	 * 
	 * @param selectedMonth
	 */
	public void setSelectedMonth(int selectedMonth) {
		this.selectedMonth = selectedMonth;
	}
	/** 获取选中的日
	 * 
	 * @return
	 */
	public int getSelectedDay() {
		return selectedDay;
	}
	/** 设置选中的日
	 * 
	 * @param selectedDay
	 */
	public void setSelectedDay(int selectedDay) {
		this.selectedDay = selectedDay;
	}
	/** 显示日期视图
	 * 
	 * @param calendarview
	 * @return
	 */
	public AlertDialog showCalendarView(final View calendarview) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		builder.setView(calendarview);
		// The window exists only after show(), so its size is changed afterwards by reading its
		// attributes, changing them and writing them back.
		dialog = builder.show();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = CALENDAR_WIDTH;
		params.height = CALENDAR_HEIGHT;
		dialog.getWindow().setAttributes(params);
		return dialog;
	}
	/** 显示编辑视图
	 * 
	 * @param editView
	 * @return
	 */
	public AlertDialog showEditView(final View editView) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		builder.setView(editView);
		dialog = builder.show();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = EDIT_WIDTH;
		params.height = EDIT_HEIGHT;
		dialog.getWindow().setAttributes(params);
		//点击外部消失
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}
	/** 获取日期视图
	 * 
	 * @param strDate
	 * @param contentView
	 * @return
	 */
	public View getCalendarView(String strDate, final DJContentView contentView) {
		// A missing date, or one starting with "errorcode", falls back to today formatted as
		// yyyy-MM-dd, so in that case the split below always gets three parts.
		if (TextUtils.isEmpty(strDate) || strDate.startsWith("errorcode")) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			strDate = format.format(new Date());
		}
		// The date must be year-month-day separated by dashes. Fewer than three parts throws
		// ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException;
		// parseInt turns "05" into 5.
		String strDates[] = strDate.split("-");
		this.selectedYear = Integer.parseInt(strDates[0]);
		this.selectedMonth = Integer.parseInt(strDates[1]);
		this.selectedDay = Integer.parseInt(strDates[2]);
		LinearLayout content = createLinearLayout(MATCH_PARENT, MATCH_PARENT, 0, LinearLayout.VERTICAL);
		content.setBackgroundColor(Color.parseColor("#CCE8CF"));
		content.setPadding(5, 5, 5, 5);
		//顶部年月
		final TextView topMsg = new TextView(context);
		topMsg.setLayoutParams(new LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		topMsg.setGravity(Gravity.CENTER);
		topMsg.setBackgroundColor(Color.parseColor("#99B4D1"));
		topMsg.setText("2016年8月");
		//日期区域
		LinearLayout dateLayout = createLinearLayout(MATCH_PARENT, MATCH_PARENT, 1000, LinearLayout.VERTICAL);
		//星期标题行
		LinearLayout dateTopLayout = createLinearLayout(MATCH_PARENT, WRAP_CONTENT, 0, LinearLayout.HORIZONTAL);
		// Builds one header row of seven labels, each with width 0 and weight 1000, so they split
		// the row evenly.
		for (int i = 0; i < WEEKNAMES.length; i++){
			TextView item = new TextView(context);
			item.setLayoutParams(new LayoutParams(0, WRAP_CONTENT, 1000));
			item.setGravity(Gravity.CENTER);
			item.setTextColor(Color.parseColor("#99B4D1"));
			item.setText(WEEKNAMES[i]);
			item.setTextSize(12);
			dateTopLayout.addView(item);
		}
		View line = new View(context);   
	    line.setLayoutParams(new LayoutParams(MATCH_PARENT, 1));   
	    line.setBackgroundColor(Color.BLACK); 
	    // Three cards are enough because the pager reuses them: page n shows views[n % 3], and the
	    // card a swipe lands on is told to slide.
	    CalendarCard[] views = new CalendarCard[3];
		for (int i = 0; i < views.length; i++){
			
			views[i] = new CalendarCard(this, context, new CalendarCard.OnCellClickListener(){
				public void clickDate(CustomDate date) {
					setSelectedYear(date.year);
					setSelectedMonth(date.month);
					setSelectedDay(date.day);
					String year = "" + date.year;
					String month = "" + date.month;
					String day = "" + date.day;
					// Zero-pads month and day so the value becomes yyyyMMdd; for example, month 3
					// and day 7 give "03" and "07".
					if (month.length() == 1)
						month = "0" + month;
					if (day.length() == 1)
						day = "0" + day;
					String dateStr = year + month + day;
					// Date nodes take the yyyyMMdd string directly, and Chinese date nodes take it
					// after dateTransform. Any other node gets no value, but the PDF is still
					// refreshed and the dialog closed.
					if (contentView.isDateNode(contentView.currNodeName)){
						contentView.setValue(contentView.currNodeName, dateStr);
					} else if (contentView.isChineseDateNode(contentView.currNodeName)){
						dateStr = contentView.dateTransform(dateStr);
						contentView.setValue(contentView.currNodeName, dateStr);
					}
					contentView.freshPDF();
					//关闭视图
					if (null != dialog){
						dialog.dismiss();
						dialog = null;
					}
				}

				public void changeDate(CustomDate date) {
					// Keeps the header text in step with the year and month the card reports.
					topMsg.setText(date.getYear() + "年" + date.month + "月");
				}
			});
		}
		adapter = new CalendarViewAdapter<CalendarCard>(views);
		ViewPager viewPager = new ViewPager(context);
		viewPager.setLayoutParams(new LayoutParams(MATCH_PARENT, MATCH_PARENT));
		viewPager.setAdapter(adapter);
		// Starts the pager at mCurrentIndex, so the user can swipe in both directions from the
		// first page.
		viewPager.setCurrentItem(mCurrentIndex); // 设置日期位置
		// 设置监听事件
		viewPager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				// measureDirection must run first, because updateCalendarView reads the direction
				// it sets and then clears it.
				measureDirection(arg0);
				updateCalendarView(arg0);
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		dateLayout.addView(dateTopLayout);
		dateLayout.addView(line);
		dateLayout.addView(viewPager);
		Calendar calendar = Calendar.getInstance();
		int nowYear = calendar.get(Calendar.YEAR);
		int nowMonth = calendar.get(Calendar.MONTH) + 1;
		int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
		String nowDate = "今天：" + nowYear + "/" + nowMonth + "/" + nowDay;
		TextView bottomMsg = new TextView(context);
		bottomMsg.setLayoutParams(new LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		bottomMsg.setGravity(Gravity.CENTER);
		bottomMsg.setText(nowDate);
		content.addView(topMsg);
		content.addView(dateLayout);
		content.addView(bottomMsg);
		return content;
	}
	/**
	 * 计算方向
	 * 
	 * @param arg0
	 *            要跳转的页面
	 */
	private void measureDirection(int arg0) {
		// Compares with the previous page: 499 after 498 gives RIGHT, and 497 gives LEFT. An equal
		// page leaves the direction unchanged, which is NO_SILDE after the last update.
		if (arg0 > mCurrentIndex) {
			mDirection = SildeDirection.RIGHT;

		} else if (arg0 < mCurrentIndex) {
			mDirection = SildeDirection.LEFT;
		}
		mCurrentIndex = arg0;
	}

	/**
	 * 
	 * 描述：根据当前位置设置日期
	 * 
	 * @param position
	 */
	private void updateCalendarView(int position) {
		// For example, position 499 selects 499 % 3 = 1 and calls views[1].rightSlide(); with
		// NO_SILDE no card is touched.
		mShowViews = adapter.getAllItems();
		if (mDirection == SildeDirection.RIGHT) {
			mShowViews[position % mShowViews.length].rightSlide();
		} else if (mDirection == SildeDirection.LEFT) {
			mShowViews[position % mShowViews.length].leftSlide();
		}
		mDirection = SildeDirection.NO_SILDE;
	}
	/** 获取编辑框视图
	 * 
	 * @param content
	 * @param contentView
	 * @param action
	 * @return
	 */
	public View getEditView(String content, final DJContentView contentView, final int action) {
		LinearLayout content1 = createLinearLayout(MATCH_PARENT, MATCH_PARENT, 0, LinearLayout.VERTICAL);
		content1.setBackgroundColor(Color.parseColor("#CCE8CF"));
		content1.setPadding(5, 5, 5, 5);
		//ScrollView
		ScrollView wordScrollView = new ScrollView(context);
		LayoutParams wordScrollParams = new LayoutParams(MATCH_PARENT, MATCH_PARENT, 1000);
		wordScrollView.setLayoutParams(wordScrollParams);
		//EditText
		final EditText wordText = new EditText(context);
		// Free multi-line text is the default; floating, integer and amount nodes switch to
		// numeric input with a decimal point.
		wordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		if (contentView.isFloatingNode(contentView.currNodeName) || 
				contentView.isIntegerNode(contentView.currNodeName) ||
				contentView.isAmountNode(contentView.currNodeName)){
			wordText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
		// A minimum and maximum of six lines keep the box six lines tall.
		wordText.setMinLines(6);
		wordText.setMaxLines(6);
		wordText.setGravity(Gravity.TOP);
		wordText.setSingleLine(false);
		wordText.setVerticalScrollBarEnabled(true);
		LinearLayout.LayoutParams wordTextParam = new LinearLayout.LayoutParams(MATCH_PARENT,
				MATCH_PARENT);
		wordTextParam.setMargins(0, 0, 0, 5);
		wordText.setLayoutParams(wordTextParam);
		wordText.setBackgroundColor(Color.parseColor("#FFFFFF"));
		// Empty or null content leaves the box blank instead of calling setText.
		if (!TextUtils.isEmpty(content))
			wordText.setText(content);
		wordScrollView.addView(wordText);
		//Buttons
		LinearLayout btnsLayout = createLinearLayout(MATCH_PARENT, WRAP_CONTENT, 0, LinearLayout.HORIZONTAL);
		btnsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		Button btnCancel = new Button(context);
		btnCancel.setLayoutParams(new LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		btnCancel.setText("取消");
		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//关闭视图
				if (null != dialog){
					dialog.dismiss();
					dialog = null;
				}
			}
		});
		Button btnOK = new Button(context);
		LayoutParams btnParams = new LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
		btnParams.setMargins(50, 0, 0, 0);
		btnOK.setLayoutParams(btnParams);
		btnOK.setText("确定");
		btnOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The trimmed text drives the number check and the amount and integer conversions,
				// while edit-box and floating nodes store the untrimmed text.
				String str = wordText.getText().toString().trim();
				boolean bTrue = isNumber(str);
				// Action 7 writes into the current node, and action 6 inserts a new text node at
				// the clicked position. Any other action only refreshes the PDF and closes the
				// dialog.
				if (action == 7){
					//设置值
					if (contentView.isEditBoxNode(contentView.currNodeName)){
						contentView.setValue(contentView.currNodeName, wordText.getText()+"");
					} else if (contentView.isFloatingNode(contentView.currNodeName) && bTrue){
						contentView.setValue(contentView.currNodeName, wordText.getText()+"");
					}
					else if (contentView.isAmountNode(contentView.currNodeName) && bTrue){
						String amount = contentView.amountInWord(str);
						contentView.setValue(contentView.currNodeName, amount);
					}
					else if (contentView.isIntegerNode(contentView.currNodeName) && bTrue){
						// Rounds to the nearest whole number; for example, "12.5" becomes 13 and
						// "12.4" becomes 12.
						Double value = Double.parseDouble(str);
						int intvalue = (int) Math.round(value);
						contentView.setValue(contentView.currNodeName, intvalue+"");
					}
				} else if (action == 6){
					//添加文字结点
					Date now = new Date();
					DateFormat d1 = new SimpleDateFormat("yyyyMMddHHmmss");
					// The node name is "Edit" followed by the current time to the second as 14
					// digits.
					String nodename = "Edit"+d1.format(now);
					int clickPage = contentView.getCurrPage();
					int clickX = contentView.getClickNodeX();
					int clickY = contentView.getClickNodeY();
					// The width runs from the click to 49000, so clickX 9000 gives 40000; the
					// height is fixed at 1000.
					int width = 49000 - clickX;
					int height = 1000;
					contentView.insertNote(nodename, 14, clickPage, clickX, clickY, width, height);
					// Font properties are set before the text, each as a separate setValue call
					// with a ":PROP:" prefix.
					contentView.setValue(nodename, ":PROP:FACENAME:仿宋_GB2312");
					contentView.setValue(nodename, ":PROP:FONTSIZE:16");
					contentView.setValue(nodename, ":PROP:FONTBOLD:1");
					contentView.setValue(nodename, wordText.getText()+"");
					// If the new node counts as floating and its text is not a plain number, its
					// value is cleared again.
					if (contentView.isFloatingNode(nodename) && !bTrue){
						contentView.setValue(nodename, "");
					}
				}
				contentView.freshPDF();
				//关闭视图
				if (null != dialog){
					dialog.dismiss();
					dialog = null;
				}
			}
		});
		btnsLayout.addView(btnCancel);
		btnsLayout.addView(btnOK);
		content1.addView(wordScrollView);
		content1.addView(btnsLayout);
		return content1;
	}
	/** 指定权重创建新布局
	 * 
	 * @param width
	 * @param height
	 * @param weight 权重值
	 * @param iOrientation
	 * @return
	 */
	private LinearLayout createLinearLayout(int width, int height,
			int weight, int iOrientation) {
		LinearLayout lay = new LinearLayout(context);
		// Weight 0 means no weight is set; a non-zero weight such as 1000 lets the layout take the
		// free space its siblings leave in the parent.
		if (weight == 0)
			lay.setLayoutParams(new LayoutParams(width, height));
		else
			lay.setLayoutParams(new LayoutParams(width, height, weight));
		lay.setOrientation(iOrientation);
		return lay;
	}
	/** 判断是否输入都是数字
	 * 
	 * @param str
	 * @return
	 */
	private boolean isNumber(String str){
		// Accepts only digits and at most one dot, but not a lone dot. "12.5" is true; "1.2.3"
		// fails at the second dot because indexOf finds the first one; "." fails on length; "" and
		// "-3" return false. Signs and exponents are never accepted.
		boolean isDigit = false;
		if (!"".equals(str)){//排除空字符串
			char[] chars = str.toCharArray();
			for (int i=0; i<chars.length; i++){
				if (Character.isDigit(chars[i]) || (chars[i] == '.' && str.indexOf('.') == i && chars.length > 1)){
					isDigit = true;
				} else {
					isDigit = false;
					break;
				}
			}
		}
		return isDigit;
	}
}
