/*
 * Holds one user-related record as public fields with plain getters and setters, and no other
 * logic. Values arrive either through the positional all-fields constructor or through the no-arg
 * constructor followed by setters. Nothing validates, copies or links one field to another, so
 * each field is only what the last writer stored.
 */
package com.belnevio.sports;

/**
 * Fields are public, so code may skip the accessors. A getter and a direct field read return the
 * same value, because no accessor transforms its field.
 */
public class UserDetail {
    /**
     * The only boxed number, so unlike the other numeric fields it can be null; the no-arg
     * constructor leaves it null.
     */
    public Long ticketId;

    public int typeCode;

    /**
     * sortIndex, sort, rank and ranking are separate fields; setting one never updates another.
     */
    public int sortIndex;

    public String userName;

    public String nickName;

    public String filePath;

    public String subtitle;

    /**
     * level, scoreLevel, vipLevel and levelPoint are likewise independent, and vip is not derived
     * from vipLevel.
     */
    public int level;

    public long createTime;

    public int sceneId;

    public String roomName;

    public String roomCode;

    public String phone;

    public String password;

    public String remark;

    public int score;

    public String avatar;

    public String headImage;

    public String signature;

    public int duration;

    public int speed;

    public int width;

    public int weight;

    public int maxCount;

    public int ranking;

    public int minCount;

    public int totalAmount;

    public int bonus;

    public int coins;

    public String badgeName;

    /**
     * startTime, endTime and expireTime are raw longs with no ordering check, so an end earlier
     * than its start is stored as given.
     */
    public long startTime;

    public String cover;

    public String icon;

    public String link;

    public String tag;

    public long endTime;

    public long expireTime;

    public int giftCount;

    public int fansCount;

    public int followCount;

    public int scoreLevel;

    public String color;

    public int rank;

    public int totalBet;

    public int winCount;

    public String    label;

    public String extra;

    public String summary;

    public int lossCount;

    public int drawCount;

    public int streak;

    public int levelPoint;

    public String address;

    public int vipLevel;

    public int age;

    public String region;

    public String remoteId;

    public boolean vip;

    public boolean online;

    /**
     * Starts at 0.0f in the no-arg constructor; any float, NaN included, is stored unchanged.
     */
    public float ratio;

    public int sort;

    /**
     * The no-arg constructor sets this to -1, so an untouched record reports -1 from getStatus
     * rather than the 0 every other int field starts at.
     */
    public int status;

    public String deviceId;

    public String sourceUrl;

    public String mark;

    /**
     * Arguments are assigned by position, and their order differs from the field declaration
     * order. tag comes seventh, where subtitle is declared; extra comes right after link; and
     * subtitle, summary and label sit near the end. Many neighbouring parameters share a type, so
     * the compiler cannot catch a swap: passing a subtitle string seventh stores it in tag.
     */
    public UserDetail(Long ticketId, int typeCode, int sortIndex, String userName, String nickName, String filePath, String tag, int level, long createTime, int sceneId, String roomName, String roomCode,
                      String phone, String password, String remark, int score, String avatar, String headImage, String signature, int duration, int speed, int width, int weight, int maxCount, int ranking,
                      int minCount, int totalAmount, int bonus, int coins, String badgeName, long startTime, String cover, String icon, String link, String extra,
                      long endTime, long expireTime, int giftCount, int fansCount, int followCount, int scoreLevel, String color, int rank, int totalBet, int winCount, String subtitle, String summary,
                      String label, int lossCount, int drawCount, int streak, int levelPoint, String address, int vipLevel, int age, String region, String remoteId, boolean vip, boolean online, float ratio, int sort, int status, String deviceId, String sourceUrl, String mark) {
        this.ticketId = ticketId;
        this.typeCode = typeCode;
        this.sortIndex = sortIndex;
        this.userName = userName;
        this.nickName = nickName;
        this.filePath = filePath;
        this.tag = tag;
        this.level = level;
        this.createTime = createTime;
        this.sceneId = sceneId;
        this.roomName = roomName;
        this.roomCode = roomCode;
        this.phone = phone;
        this.password = password;
        this.remark = remark;
        this.score = score;
        this.avatar = avatar;
        this.headImage = headImage;
        this.signature = signature;
        this.duration = duration;
        this.speed = speed;
        this.width = width;
        this.weight = weight;
        this.maxCount = maxCount;
        this.ranking = ranking;
        this.minCount = minCount;
        this.totalAmount = totalAmount;
        this.bonus = bonus;
        this.coins = coins;
        this.badgeName = badgeName;
        this.startTime = startTime;
        this.cover = cover;
        this.icon = icon;
        this.link = link;
        this.extra = extra;
        this.endTime = endTime;
        this.expireTime = expireTime;
        this.giftCount = giftCount;
        this.fansCount = fansCount;
        this.followCount = followCount;
        this.scoreLevel = scoreLevel;
        this.color = color;
        this.rank = rank;
        this.totalBet = totalBet;
        this.winCount = winCount;
        this.subtitle = subtitle;
        this.summary = summary;
        this.label = label;
        this.lossCount = lossCount;
        this.drawCount = drawCount;
        this.streak = streak;
        this.levelPoint = levelPoint;
        this.address = address;
        this.vipLevel = vipLevel;
        this.age = age;
        this.region = region;
        this.remoteId = remoteId;
        this.vip = vip;
        this.online = online;
        this.ratio = ratio;
        this.sort = sort;
        this.status = status;
        this.deviceId = deviceId;
        this.sourceUrl = sourceUrl;
        this.mark = mark;
    }

    /**
     * Most String fields start as "", so getters such as getNickName or getCover return non-null
     * until a setter stores null. filePath, tag, phone, password, address, deviceId, sourceUrl and
     * mark are not set here and stay null. ticketId is null, the booleans are false, and every
     * other number is 0 apart from status.
     */
    public UserDetail() {
        userName = "";
        nickName = "";
        roomName = "";
        roomCode = "";
        remark = "";
        avatar = "";
        headImage = "";
        signature = "";
        badgeName = "";
        cover = "";
        icon = "";
        link = "";
        extra = "";
        color = "";
        subtitle = "";
        summary = "";
        label = "";
        region = "";
        remoteId = "";
        status = -1;
    }

    /**
     * Each accessor reads or writes its field directly with no range check. A negative count such
     * as -1 is stored and returned unchanged.
     */
    public int getFansCount() {
        return fansCount;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getGiftCount() {
        return giftCount;
    }

    /**
     * width and weight are distinct fields despite the similar names; this setter never touches
     * width.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getLossCount() {
        return lossCount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getRank() {
        return rank;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getExtra() {
        return extra;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public int getWidth() {
        return width;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getPhone() {
        return phone;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getLink() {
        return link;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setScoreLevel(int scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public String getRegion() {
        return region;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getDuration() {
        return duration;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public boolean isVip() {
        return vip;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * May return null after the no-arg constructor or setTicketId(null); unboxing that into a long
     * at the call site throws NullPointerException.
     */
    public Long getTicketId() {
        return ticketId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setLossCount(int lossCount) {
        this.lossCount = lossCount;
    }

    public String getCover() {
        return cover;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getIcon() {
        return icon;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * Returns -1 for a record built with the no-arg constructor until setStatus is called.
     */
    public int getStatus() {
        return status;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public int getLevel() {
        return level;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getMark() {
        return mark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public int getLevelPoint() {
        return levelPoint;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public float getRatio() {
        return ratio;
    }

    public String getAddress() {
        return address;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getAge() {
        return age;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Accepts null, which returns this field to the state the no-arg constructor leaves it in.
     */
    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public String getSignature() {
        return signature;
    }

    public int getStreak() {
        return streak;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRemark() {
        return remark;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getNickName() {
        return nickName;
    }

    public int getBonus() {
        return bonus;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public int getSort() {
        return sort;
    }

    public int getCoins() {
        return coins;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getColor() {
        return color;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLabel() {
        return label;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getWinCount() {
        return winCount;
    }

    public String getRoomCode() {
        return roomCode;
    }

    /**
     * Any int is stored; setting -1 makes this field read the same as on an untouched record.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getDrawCount() {
        return drawCount;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getTotalBet() {
        return totalBet;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSummary() {
        return summary;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Stored as given; the class never fills it from the clock.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getWeight() {
        return weight;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setLevelPoint(int levelPoint) {
        this.levelPoint = levelPoint;
    }

    public String getPassword() {
        return password;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getScore() {
        return score;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getTag() {
        return tag;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getRemoteId() {
        return remoteId;
    }

    /**
     * Null is accepted and replaces the "" default, so callers of getNickName cannot assume
     * non-null once a setter has run.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    /**
     * expireTime is independent of endTime, and a record may carry any combination of the two.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    /**
     * online and vip are plain flags that start false in the no-arg constructor; nothing else in
     * the class changes them.
     */
    public boolean isOnline() {
        return online;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getScoreLevel() {
        return scoreLevel;
    }

    public void setDrawCount(int drawCount) {
        this.drawCount = drawCount;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setTotalBet(int totalBet) {
        this.totalBet = totalBet;
    }

    /**
     * Neither this setter nor setEndTime compares the two times, so callers that need start before
     * end must check that themselves.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
