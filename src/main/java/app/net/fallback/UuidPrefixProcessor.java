package app.net.fallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 *  该处理类在数据头部添加日期与UUID标识
 *
 *  头部格式为：“日期 UUID ”，长度须为53个字符，否则返回空数组。
 */
public final class UuidPrefixProcessor extends ByteProcessor {

    public UuidPrefixProcessor(ByteProcessor next) {
        super(next);
    }

    @Override
    public final byte[] prefixPayload(byte[] payload) {
        StringBuffer head = new StringBuffer();
        head.append(new SimpleDateFormat("").
                format(new Date()));
        head.append(" ");
        head.append(UUID.randomUUID().toString());
        head.append(" ");
        if (head.length() != 53) {
            return new byte[0];
        }

        byte[] headUid = ByteEncoder.toBytes(head.toString());

        // 合并缓存
        byte[] temp = headUid;
        byte[] ret = new byte[temp.length + payload.length];
        System.arraycopy(temp, 0, ret, 0, temp.length);
        System.arraycopy(payload, 0, ret, temp.length, payload.length);

        return ret;
    }
}
