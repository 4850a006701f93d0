/*
 * Static entry points that create the core uploader and convert UGC elements to and from core
 * form.
 */
package hms.protocol;

import com.tencent.imcore.df;
import com.tencent.imcore.dx;
import com.tencent.imcore.fw;
import com.tencent.imcore.s;

/**
 * UGC 上传器的创建与元素转换入口
 */
public class UgcHelper
{
	public static df newUploader()
	{
		return UgcUploader.create();
	}

	/**
	 * 转为core层元素, 非UGC元素或无效时返回null
	 */
	public static s extractCoreElem(final Elem elem)
	{
		if (!(elem instanceof UgcElem))
		{
			return null;
		}
		s coreElem = ((UgcElem) elem).toCoreElem();
        // A UgcElem missing cover or video data comes back kInvalid, so callers get null just as
        // for non-UGC elements.
        if (coreElem.c() == dx.kInvalid)
        {
            return null;
        }
        return coreElem;
	}

	public static Elem fromCoreElem(final fw coreElem)
	{
		return UgcElem.fromCore(coreElem);
	}

}
