/*
 * Formats a Timestamp as an ISO 8601 style date-time string, where the time zone is an integer in
 * hhmmss form. format prints the local clock fields and then the offset as ±hh:mm. format_as_GMT
 * first shifts the instant by the offset and then appends a fixed suffix. Both read fields through
 * the deprecated Date getters, so the fields follow the JVM default time zone.
 */
import java.math.BigDecimal;
import java.sql.Timestamp;

public class FORMAT_TIMESTAMP_ISO {

	public static String format(Timestamp dateTime, BigDecimal timeZoneBD) {
		StringBuffer result = new StringBuffer();
		// Format timestamp value:
		int timeZone = timeZoneBD.intValue(); // as hhmmss
		result.append(String.valueOf(dateTime.getYear() + 1900));
		result.append("-");
		result.append(dateTime.getMonth() + 1 < 10 ? "0" : "");
		result.append(String.valueOf(dateTime.getMonth() + 1));
		result.append("-");
		result.append(dateTime.getDate() < 10 ? "0" : "");
		result.append(String.valueOf(dateTime.getDate()));
		result.append("T");
		result.append(dateTime.getHours() < 10 ? "0" : "");
		result.append(String.valueOf(dateTime.getHours()));
		result.append(":");
		result.append(dateTime.getMinutes() < 10 ? "0" : "");
		result.append(String.valueOf(dateTime.getMinutes()));
		result.append(":");
		result.append(dateTime.getSeconds() < 10 ? "0" : "");
		result.append(String.valueOf(dateTime.getSeconds()));
		// A zero offset prints as Z rather than +00:00.
		if(timeZone==0){
			result.append("Z");
		}else{
			// Append time zone:  
			result.append(timeZone > 0 ? "+" : "-");
			// The hour and minute digits come from the absolute value, and seconds are dropped:
			// -53000 gives offHour 5 and offMinute 30, so the suffix is -05:30.
			timeZone = Math.abs(timeZone);
			int offHour = timeZone / 10000;
			result.append(offHour < 10 ? "0" : "");
			result.append(String.valueOf(offHour));
			result.append(":");
			int offMinute = (timeZone - offHour * 10000) / 100;
			result.append(offMinute < 10 ? "0" : "");
			result.append(String.valueOf(offMinute));
		}
		return result.toString();
	}


	public static String format_as_GMT(Timestamp dateTime, BigDecimal timeZoneBD) {
		StringBuffer result = new StringBuffer();
		// Format timestamp value:
		int timeZone = timeZoneBD.intValue(); // as hhmmss
		// Integer division truncates toward zero, so a negative offset stays negative in both
		// parts: -53000 gives offHour -5 and offMinute -30, and the subtraction below then adds 5
		// hours 30 minutes.
		int offHour = timeZone / 10000;
		int offMinute = (timeZone - offHour * 10000) / 100;
		dateTime = new Timestamp(dateTime.getTime() - offHour * 60 * 60 * 1000 - offMinute * 60 * 1000);
		result.append(String.valueOf(dateTime.getYear() + 1900));
		result.append("-");
		result.append(dateTime.getMonth() + 1 < 10 ? "0" : "");
		result.append(String.valueOf(dateTime.getMonth() + 1));
		result.append("-");
		result.append(dateTime.getDate() < 10 ? "0" : "");
		result.append(String.valueOf(dateTime.getDate()));
		result.append("T");
		result.append(dateTime.getHours() < 10 ? "0" : "");
		result.append(String.valueOf(dateTime.getHours()));
		result.append(":");
		result.append(dateTime.getMinutes() < 10 ? "0" : "");
		result.append(String.valueOf(dateTime.getMinutes()));
		result.append(":");
		result.append(dateTime.getSeconds() < 10 ? "0" : "");
		result.append(String.valueOf(dateTime.getSeconds()));
		// The suffix does not carry the offset: zero gives +00:00 and any other value gives
		// -00:00.
		if(timeZone==0){
			result.append("+00:00");
		}else{
			result.append("-00:00");
		}
		return result.toString();
	}

}
