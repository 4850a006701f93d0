/*
 * Hook that builds extension messages and extension elements from numeric type codes.
 */
package com.tencent.melonteam.framework.chat;

import java.util.ArrayList;

public interface ICustomMessageDelegate {
    /**
     * Builds a message of the given extension type from elements that were already parsed.
     */
    IChatMessage createExtensionMessage(int messageType,
                                         ArrayList<IBaseElem> baseElems);

    IBaseElem createExtensionElem(int elemType);

}
