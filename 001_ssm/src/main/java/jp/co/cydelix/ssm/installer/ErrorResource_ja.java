/*
 * Japanese error-message bundle with the same keys as ErrorResource. It extends ListResourceBundle
 * directly, so it shares no table with ErrorResource, only the parent link getBundle sets.
 */
package jp.co.cydelix.ssm.installer;

import java.util.ListResourceBundle;

public class ErrorResource_ja extends ListResourceBundle{

	/**
	 * Lookups match keys by exact string, so each key must equal the one in ErrorResource and in
	 * callers.
	 */
	static final Object[][] contents={
			{"convertFailed","シリアル番号・認証キーの変換に失敗しました。"},
			{"inputRigthNum", "正しいシリアル番号・認証キーを入力してください。"},
			{"invalidFormat", "シリアル番号または認証キーの入力形式が間違っています。"},
			{"trialOver", "入力されたキーによるお試し期間は終了しました。"},
			{"invalidNumber", "シリアル番号または認証キーが間違っています。"},
			{"unknownError", "シリアル番号・認証キーの認識に失敗しました。"},
			{"productError", "指定されたシリアル番号は SwimLogReporter 用のシリアル番号ではありません。"},
			{"licenseError", "本 ST ライセンスは Ver.2.0 への無償アップグレード対象外です。"},
			{"licenseError1", "Ver.2.0 への移行については、前回ご購入の窓口もしくはサンプル販売(株)担当部署まで、お問い合わせください。"},
			{"trialError", "指定されたシリアル番号または認証キーはお試し版用です。"},
			{"allInputedError", "シリアル番号/認証キーのペア 1, 2, 3 のいずれにも入力されているため、変換後の新しいシリアル番号・認証キーをセットすることができません。"},
			{"conversionSuccess", "変換に成功しました。"},
			{"conversionSuccess1", "新しいシリアル番号・認証キーは、以下のとおりです。"},
			{"exmsg", "本 EX ライセンスのみでは、AT ライセンス対象機器は操作できなくなります。"},
			{"nsmsg", "本 NS ライセンスのみでは、AT ライセンス対象機器は操作できなくなります。"},
			{"addAT", "AT ライセンスの追加購入については、前回ご購入の窓口もしくはサンプル販売(株)までお問い合わせください。"}
			
	};

	public Object[][] getContents(){
		return contents;
	}

}
