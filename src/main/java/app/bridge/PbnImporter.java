package app.bridge;

import androidx.appcompat.widget.d0_2;

import app.db.DbHelper;

import common.DimenUtil;

import app.text.BridgeConverters;

import app.billing.SheetAnimator;
import io.ScoreSheet;

import app.binding.HeaderLayoutBinding;
import app.binding.PlayTableBinding;

import report.ErrorHelper;

import app.games.io.GameStateHelper;

import util.Counter;

import text.LineBuffer;

import java.util.Vector;

public final class PbnImporter {
    public GameStateHelper stateMachine;
    public PlaySender comments;
    public PbnFileReader inputFile = null;
    public long lastSectionPos;
    public TagParser tagChecker;
    public GameState admin;
    public boolean atEnd;
    public d0_2 messageSink = null;
    public long firstTextPos;

    public final ImportResult importPbn(long position, HeaderLayoutBinding game, PlayTableBinding tables) {
        SheetAnimator reader = new SheetAnimator(inputFile);
        LineBuffer lineBuffer = new LineBuffer();
        StringBuffer token = new StringBuffer();
        Slide slide = new Slide();
        Question question = new Question();
        Answer answer = new Answer();
        admin = new GameState();
        comments = new PlaySender(admin, tables);
        this.stateMachine = new GameStateHelper(comments);
        tagChecker = new TagParser(game, tables, this.messageSink, admin, comments);
        ImportResult result = new ImportResult();
        ImportResult firstError = new ImportResult();
        ImportResult status = new ImportResult();
        ImportResult tableStatus = new ImportResult();
        Seat tag = new Seat();
        BoardId nag = new BoardId();
        firstTextPos = -1L;
        this.lastSectionPos = -1L;
        boolean done = false;
        atEnd = false;
        try {
            inputFile.seek(position);
        } catch (Exception e) {
            return new ImportResult(e.getLocalizedMessage(), 30);
        }
        boolean playSection = false;
        boolean playFinished = false;
        boolean checkNewLinePlay = false;
        boolean exportFormat = false;
        boolean checkNewLine = false;
        boolean auctionToken = false;
        boolean playToken = false;
        boolean newLineError = false;
        boolean gameStarted = false;
        Counter table = null;
        int lineNumber = 1;
        int nextState = 0;
        int lineCharCount = 0;
        boolean sectionElement = false;
        boolean tagNameDone = false;
        boolean checkNewLineAuction = false;
        while (!done) {
            status.reset();
            lineBuffer.startChar();
            GameStateHelper.stateCounter = GameStateHelper.expectedState;
            GameStateHelper.expectedState = GameStateHelper.stateStack[GameStateHelper.stackTop];
            if (GameStateHelper.isIdle()) {
                lineBuffer.mark();
            } else if (!GameStateHelper.isToken()) {
                lineBuffer.mark();
            }
            char c = reader.read();
            boolean pbnChar = BridgeConverters.isPbnChar(c);
            Object lineText = lineBuffer.text;
            if (!pbnChar) {
                ErrorHelper.report(status, 4, lineBuffer, lineNumber, "! PbnChar.IsPbnChar( c ) - '" + c + "'");
                ((StringBuffer) lineText).append('?');
            } else if (c != ' ') {
                switch (c) {
                    case '\t':
                    case '\u000b':
                        ((StringBuffer) lineText).append(' ');
                        break;
                    case '\n':
                        if (inputFile.isOverflow()) {
                            ErrorHelper.report(status, 31, lineBuffer, lineNumber, "mInputFile.IsOverflow()");
                        }
                        if (inputFile.isEof()) {
                            atEnd = true;
                            done = true;
                        }
                        break;
                    default:
                        lineCharCount++;
                        ((StringBuffer) lineText).append(c);
                        break;
                }
            } else {
                ((StringBuffer) lineText).append(' ');
            }
            if (firstTextPos == -1L && lineCharCount != 0) {
                firstTextPos = inputFile.getCharPosition();
            }
            // whether the state is left again when this character produced an error
            boolean popOnError = true;
            if (c == '%' && lineBuffer.isAtLineStart()) {
                // escape line
                GameStateHelper.push(15);
            } else {
                switch (this.stateMachine.getState()) {
                    case 0:
                        // IDLE
                        if (c == ';') {
                            GameStateHelper.push(17);
                            lineBuffer.beginComment(comments);
                        } else if (c == '[') {
                            checkNewLine = true;
                            GameStateHelper.push(1);
                            gameStarted = true;
                        } else if (c == '{') {
                            GameStateHelper.push(16);
                            lineBuffer.beginComment(comments);
                        } else if (!BridgeConverters.isWhiteSpace(c)) {
                            status.setCode(gameStarted ? 4 : 43);
                            status.setContext(lineNumber, "PbnImportState.IDLE - '" + c + "'", lineBuffer.toString());
                        }
                        break;
                    case 1:
                        // TAG_BEGIN
                        if (BridgeConverters.isLetter(c) || BridgeConverters.isDigit(c) || c == '_') {
                            GameStateHelper.setState(2);
                            token = new StringBuffer();
                            token.append(c);
                            lineBuffer.mark();
                            tagNameDone = false;
                        } else if (!BridgeConverters.isWhiteSpace(c)) {
                            ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.TAG_BEGIN - '" + c + "'");
                        }
                        break;
                    case 2:
                        // TAG_NAME
                        if (c != '"') {
                            if (c == ']') {
                                ErrorHelper.report(status, 40, lineBuffer, lineNumber, "PbnImportState.TAG_NAME");
                            } else if (BridgeConverters.isLetter(c) || BridgeConverters.isDigit(c) || c == '_') {
                                token.append(c);
                            } else if (!BridgeConverters.isWhiteSpace(c)) {
                                ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.TAG_NAME - '" + c + "'");
                            } else {
                                GameStateHelper.setState(3);
                                tagNameDone = true;
                            }
                        } else {
                            GameStateHelper.setState(4);
                            lineBuffer.mark();
                            tagNameDone = true;
                        }
                        if (tagNameDone) {
                            status = tagChecker.checkTagName(tag, token.toString());
                            if (status.getLevel() > 3) {
                                if (tag.index == 62 && admin.phase == 0) {
                                    ErrorHelper.report(status, 20, lineBuffer, lineNumber,
                                            "mImportAdmin.mSection == PbnGen.SECTION_IDENT");
                                }
                            } else {
                                tag.reset();
                                popOnError = false;
                            }
                            token = new StringBuffer();
                        }
                        break;
                    case 3:
                        // TAG_EQUAL
                        if (c != '"') {
                            if (c != ']') {
                                if (!BridgeConverters.isWhiteSpace(c)) {
                                    ErrorHelper.report(status, 4, lineBuffer, lineNumber,
                                            "PbnImportState.TAG_EQUAL - '" + c + "'");
                                }
                            } else {
                                ErrorHelper.report(status, 40, lineBuffer, lineNumber, "PbnImportState.TAG_EQUAL");
                            }
                        } else {
                            GameStateHelper.setState(4);
                            token = new StringBuffer();
                            lineBuffer.mark();
                        }
                        break;
                    case 4:
                        // TAG_VALUE
                        if (c != '"') {
                            if (c != '\\') {
                                if (c < ' ') {
                                    ErrorHelper.report(status, 4, lineBuffer, lineNumber,
                                            "PbnImportState.TAG_VALUE - '" + c + "'");
                                } else {
                                    token.append(c);
                                }
                            } else {
                                GameStateHelper.push(18);
                            }
                            break;
                        }
                        if (tag.index != 71) {
                            status = tagChecker.checkTagValue(tag, token.toString());
                            int tagIndex = tag.getIndex();
                            if (tagIndex == 60) {
                                nextState = 6;
                            } else if (tagIndex == 61) {
                                nextState = 12;
                                playSection = true;
                            } else {
                                switch (tagIndex) {
                                    case 72:
                                        nextState = 22;
                                        break;
                                    case 73:
                                        nextState = 23;
                                        break;
                                    case 74:
                                        nextState = 24;
                                        break;
                                    case 75:
                                        nextState = 25;
                                        break;
                                    case 76:
                                        nextState = 26;
                                        break;
                                    case 77:
                                        nextState = 0;
                                        break;
                                    default:
                                        if (!tag.isTable() && !tag.isSectionTable()) {
                                            nextState = 0;
                                            break;
                                        }
                                        table = tables.getCounter(tag);
                                        String header = token.toString();
                                        header.equals("#");
                                        if (!table.setTagHeader(header)) {
                                            status.setCode(24);
                                            status.setContext(lineNumber, "! lTable.SetTagHeader( " + header + " )",
                                                    lineBuffer.toString());
                                        }
                                        nextState = 19;
                                        sectionElement = false;
                                        break;
                                }
                            }
                        } else {
                            nextState = 0;
                        }
                        GameStateHelper.setState(5);
                        break;
                    case 5:
                        // TAG_END
                        if (c == ']') {
                            if (nextState == 6) {
                                admin.phase = 1;
                                GameStateHelper.setState(nextState);
                                checkNewLineAuction = true;
                            } else if (nextState == 12) {
                                admin.phase = 2;
                                GameStateHelper.setState(nextState);
                                checkNewLinePlay = true;
                            } else if (nextState == 19) {
                                admin.phase = 0;
                                GameStateHelper.setState(nextState);
                            } else {
                                switch (nextState) {
                                    case 22:
                                        admin.phase = 4;
                                        GameStateHelper.setState(nextState);
                                        break;
                                    case 23:
                                        admin.phase = 5;
                                        GameStateHelper.setState(nextState);
                                        break;
                                    case 24:
                                        admin.phase = 6;
                                        GameStateHelper.setState(nextState);
                                        break;
                                    case 25:
                                        admin.phase = 7;
                                        GameStateHelper.setState(nextState);
                                        break;
                                    case 26:
                                        admin.phase = 8;
                                        GameStateHelper.setState(nextState);
                                        break;
                                    default:
                                        GameStateHelper.pop();
                                        break;
                                }
                            }
                        } else if (!BridgeConverters.isWhiteSpace(c)) {
                            ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.TAG_END - '" + c + "'");
                        }
                        break;
                    case 6:
                        // AUCTION_IDLE
                        if (c == '$') {
                            GameStateHelper.push(10);
                            token = new StringBuffer();
                            lineBuffer.mark();
                        } else if (c == ';') {
                            GameStateHelper.push(17);
                            lineBuffer.beginComment(comments);
                        } else if (c == '=') {
                            GameStateHelper.push(9);
                            token = new StringBuffer();
                            lineBuffer.mark();
                        } else if (c == '!' || c == '?') {
                            GameStateHelper.push(11);
                            token = new StringBuffer();
                            token.append(c);
                            lineBuffer.mark();
                        } else if (c == '[') {
                            GameStateHelper.setState(1);
                            checkNewLine = true;
                        } else if (c == '^') {
                            GameStateHelper.push(8);
                            token = new StringBuffer();
                            lineBuffer.mark();
                            auctionToken = true;
                        } else if (c == '{') {
                            GameStateHelper.push(16);
                            lineBuffer.beginComment(comments);
                        } else if (c == '*') {
                            GameStateHelper.pop();
                            auctionToken = true;
                        } else if (c == '+') {
                            if (DimenUtil.getVersion() == 0) {
                                ErrorHelper.report(status, 4, lineBuffer, lineNumber,
                                        "PbnGen.GetVersion() == PbnGen.VERSION_10 - +");
                            } else {
                                status = tagChecker.checkCall("+");
                                if (!status.isOk()) {
                                    status.setContext(lineNumber, "PmTagChecker.CallCheck() - +", lineBuffer.toString());
                                }
                                lineBuffer.mark();
                                auctionToken = true;
                            }
                            popOnError = false;
                        } else if (BridgeConverters.isMoveChar(c)) {
                            GameStateHelper.push(7);
                            token = new StringBuffer();
                            token.append(c);
                            lineBuffer.mark();
                            auctionToken = true;
                        } else if (!BridgeConverters.isWhiteSpace(c)) {
                            ErrorHelper.report(status, 4, lineBuffer, lineNumber,
                                    "PbnImportState.AUCTION_IDLE - '" + c + "'");
                            popOnError = false;
                        }
                        break;
                    case 7:
                        // call
                        if (BridgeConverters.isMoveChar(c)) {
                            token.append(c);
                            break;
                        }
                        reader.unread();
                        ((StringBuffer) lineText).setLength(lineBuffer.markPosition);
                        status = tagChecker.checkCall(token.toString());
                        GameStateHelper.pop();
                        if (admin.isLastSeat()) {
                            checkNewLineAuction = true;
                        }
                        // the character was pushed back and is read again
                        c = '\u0001';
                        popOnError = false;
                        break;
                    case 8:
                        // call annotation
                        token.append(c);
                        status = tagChecker.checkCallAnnotation(token.toString());
                        GameStateHelper.pop();
                        popOnError = false;
                        break;
                    case 9:
                        // NOTE
                        if (c != '=') {
                            if (BridgeConverters.isDigit(c)) {
                                token.append(c);
                            } else {
                                ErrorHelper.report(status, 13, lineBuffer, lineNumber, "PbnImportState.NOTE - '" + c + "'");
                            }
                            break;
                        }
                        status = tagChecker.checkNote(token.toString());
                        GameStateHelper.pop();
                        popOnError = false;
                        break;
                    case 10:
                        // NAG
                        if (BridgeConverters.isDigit(c)) {
                            token.append(c);
                            break;
                        }
                        reader.unread();
                        ((StringBuffer) lineText).setLength(lineBuffer.markPosition);
                        status = tagChecker.checkNag(token.toString(), nag);
                        if (nag.isPlayable()) {
                            GameStateHelper.pop();
                            GameStateHelper.push(11);
                        } else {
                            GameStateHelper.pop();
                            GameStateHelper.push(10);
                        }
                        GameStateHelper.pop();
                        c = '\u0001';
                        popOnError = false;
                        break;
                    case 11:
                        // suffix
                        if (c != '!' && c != '?') {
                            reader.unread();
                            ((StringBuffer) lineText).setLength(lineBuffer.markPosition);
                            c = '\u0001';
                        } else {
                            token.append(c);
                        }
                        status = tagChecker.checkSuffix(token.toString());
                        GameStateHelper.pop();
                        GameStateHelper.push(11);
                        GameStateHelper.pop();
                        popOnError = false;
                        break;
                    case 12:
                        // PLAY_IDLE
                        if (c == '$') {
                            GameStateHelper.push(10);
                            token = new StringBuffer();
                            lineBuffer.mark();
                        } else if (c == ';') {
                            GameStateHelper.push(17);
                            lineBuffer.beginComment(comments);
                        } else if (c == '=') {
                            GameStateHelper.push(9);
                            token = new StringBuffer();
                            lineBuffer.mark();
                        } else if (c == '!' || c == '?') {
                            GameStateHelper.push(11);
                            token = new StringBuffer();
                            token.append(c);
                            lineBuffer.mark();
                        } else if (c == '[') {
                            // fill an incomplete last trick with "-"
                            status = new ImportResult();
                            int cardCount = tagChecker.state.maxSeat;
                            if (cardCount >= 2) {
                                for (; cardCount < 4; cardCount++) {
                                    tagChecker.checkCard("-");
                                }
                                status = tagChecker.checkTrick();
                            }
                            GameStateHelper.setState(1);
                            popOnError = false;
                            playFinished = true;
                            checkNewLine = true;
                        } else if (c == '^') {
                            GameStateHelper.push(14);
                            token = new StringBuffer();
                            lineBuffer.mark();
                            playToken = true;
                        } else if (c == '{') {
                            GameStateHelper.push(16);
                            lineBuffer.beginComment(comments);
                        } else if (c == '*') {
                            GameStateHelper.pop();
                            playToken = true;
                        } else if (c == '+') {
                            if (DimenUtil.getVersion() == 0) {
                                ErrorHelper.report(status, 4, lineBuffer, lineNumber,
                                        "PbnImportState.PLAY_IDLE && PbnGen.GetVersion() == PbnGen.VERSION_10");
                            } else {
                                status = tagChecker.checkCard("+");
                                if (!status.isOk()) {
                                    status.setContext(lineNumber,
                                            "PbnImportState.PLAY_IDLE && mTagChecker.CardCheck(+)",
                                            lineBuffer.toString());
                                }
                                lineBuffer.mark();
                                playToken = true;
                            }
                            popOnError = false;
                        } else if (BridgeConverters.isMoveChar(c)) {
                            GameStateHelper.push(13);
                            token = new StringBuffer();
                            token.append(c);
                            lineBuffer.mark();
                            playToken = true;
                        } else if (!BridgeConverters.isWhiteSpace(c)) {
                            ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.PLAY_IDLE - '" + c + "'");
                            popOnError = false;
                        }
                        break;
                    case 13:
                        // card
                        if (BridgeConverters.isMoveChar(c)) {
                            token.append(c);
                            break;
                        }
                        reader.unread();
                        ((StringBuffer) lineText).setLength(lineBuffer.markPosition);
                        status = tagChecker.checkCard(token.toString());
                        if (status.isOk()) {
                            lineBuffer.acceptToken();
                            if (admin.maxSeat == 3) {
                                status = tagChecker.checkTrick();
                                checkNewLinePlay = true;
                            }
                        }
                        GameStateHelper.pop();
                        c = '\u0001';
                        popOnError = false;
                        break;
                    case 14:
                        // card annotation
                        token.append(c);
                        status = tagChecker.checkCardAnnotation(token.toString());
                        GameStateHelper.pop();
                        popOnError = false;
                        break;
                    case 15:
                        // escape line
                        if (c == '\n' || c == '\r') {
                            if (lineBuffer.toString().startsWith("% EXPORT")) {
                                exportFormat = true;
                            }
                            GameStateHelper.pop();
                        }
                        break;
                    case 16:
                        // brace comment
                        if (c == '}') {
                            lineBuffer.endBlockComment(comments);
                            GameStateHelper.pop();
                        }
                        break;
                    case 17:
                        // line comment
                        if (c == '\n' || c == '\r') {
                            lineBuffer.endLineComment(comments);
                            GameStateHelper.pop();
                        }
                        break;
                    case 18:
                        // escaped character
                        token.append('\\');
                        GameStateHelper.pop();
                        token.append(c);
                        break;
                    case 19:
                        // SECTION_IDLE
                        if (c == '"') {
                            GameStateHelper.push(20);
                            token = new StringBuffer();
                            token.append(c);
                            lineBuffer.mark();
                            sectionElement = true;
                        } else if (c == ';') {
                            GameStateHelper.push(17);
                            lineBuffer.beginComment(comments);
                            if (sectionElement) {
                                ErrorHelper.report(status, 5, lineBuffer, lineNumber, "; - bSectionElement");
                            }
                        } else if (c == '[') {
                            if (table != null) {
                                if (table.columnIndex != 0) {
                                    ErrorHelper.report(status, 51, lineBuffer, lineNumber, "! lTable.IsFull()");
                                    popOnError = false;
                                }
                                table = null;
                            }
                            GameStateHelper.setState(1);
                            checkNewLine = true;
                        } else if (c == '{') {
                            GameStateHelper.push(16);
                            lineBuffer.beginComment(comments);
                            if (sectionElement) {
                                ErrorHelper.report(status, 5, lineBuffer, lineNumber, "{ - bSectionElement");
                            }
                        } else if (BridgeConverters.isSectionChar(c)) {
                            GameStateHelper.push(21);
                            token = new StringBuffer();
                            token.append(c);
                            lineBuffer.mark();
                            sectionElement = true;
                        } else if (!BridgeConverters.isWhiteSpace(c)) {
                            ErrorHelper.report(status, 4, lineBuffer, lineNumber,
                                    "PbnImportState.SECTION_IDLE - '" + c + "'");
                            popOnError = false;
                        }
                        break;
                    case 20:
                        // SECTION_STRING
                        if (c != '"') {
                            if (c != '\\') {
                                if (c < ' ') {
                                    ErrorHelper.report(status, 4, lineBuffer, lineNumber,
                                            "PbnImportState.SECTION_STRING - '" + c + "'");
                                } else {
                                    token.append(c);
                                }
                            } else {
                                GameStateHelper.push(18);
                            }
                            break;
                        }
                        token.append(c);
                        if (!addTableEntry(table, token.toString())) {
                            ErrorHelper.report(status, 52, lineBuffer, lineNumber, "PbnImportState.SECTION_STRING");
                        }
                        GameStateHelper.pop();
                        popOnError = false;
                        break;
                    case 21:
                        // SECTION_TOKEN
                        if (BridgeConverters.isSectionChar(c)) {
                            token.append(c);
                            break;
                        }
                        reader.unread();
                        ((StringBuffer) lineText).setLength(lineBuffer.markPosition);
                        if (!addTableEntry(table, token.toString())) {
                            ErrorHelper.report(status, 52, lineBuffer, lineNumber, "PbnImportState.SECTION_TOKEN");
                        }
                        GameStateHelper.pop();
                        c = '\u0001';
                        popOnError = false;
                        break;
                    case 22:
                        // SCORE
                        if (c != '\n' && c != '#') {
                            if (c == '[') {
                                GameStateHelper.setState(1);
                                checkNewLine = true;
                            } else if (c < ' ') {
                                ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.SCORE - '" + c + "'");
                            } else {
                                token.append(c);
                            }
                            break;
                        }
                        if (c == '\n' && token.toString().trim().length() == 0) {
                            break;
                        }
                        String scoreLine = token.toString();
                        if (scoreLine.startsWith("W")) {
                            ((ScoreSheet) game.score).addWLine(scoreLine);
                        } else if (scoreLine.startsWith("T")) {
                            ((ScoreSheet) game.score).addTLine(scoreLine);
                        } else {
                            ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.SCORE - #");
                            break;
                        }
                        token = new StringBuffer();
                        lineBuffer.mark();
                        break;
                    case 23:
                        // LESSON
                        if (c != '\n' && c != '#') {
                            if (c == '[') {
                                GameStateHelper.setState(1);
                                checkNewLine = true;
                            } else if (c < ' ') {
                                ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.LESSON - '" + c + "'");
                            } else {
                                token.append(c);
                            }
                            break;
                        }
                        if (c == '\n') {
                            String number = token.toString().trim();
                            try {
                                if (number.length() > 0) {
                                    Integer.valueOf(number);
                                    ((Lesson) game.lesson).setNumber(number);
                                }
                                token = new StringBuffer();
                                lineBuffer.mark();
                                break;
                            } catch (NumberFormatException e) {
                                // not a number: read as a keyed line
                            }
                        }
                        String lessonLine = token.toString();
                        if (lessonLine.startsWith("LessonId")) {
                            ((Lesson) game.lesson).setLessonId(lessonLine);
                        } else if (lessonLine.startsWith("Name_en")) {
                            ((Lesson) game.lesson).setNameEn(lessonLine);
                        } else if (lessonLine.startsWith("Description_en")) {
                            ((Lesson) game.lesson).setDescriptionEn(lessonLine);
                        } else if (lessonLine.startsWith("Name_fr")) {
                            ((Lesson) game.lesson).setNameFr(lessonLine);
                        } else if (lessonLine.startsWith("Description_fr")) {
                            ((Lesson) game.lesson).setDescriptionFr(lessonLine);
                        } else if (lessonLine.startsWith("Creator")) {
                            ((Lesson) game.lesson).setCreator(lessonLine);
                        } else {
                            ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.LESSON - #");
                            break;
                        }
                        token = new StringBuffer();
                        lineBuffer.mark();
                        break;
                    case 24:
                        // SLIDE
                        if (c != '\n' && c != '#') {
                            if (c == '[') {
                                GameStateHelper.setState(1);
                                checkNewLine = true;
                            } else if (c < ' ') {
                                ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.SLIDE - '" + c + "'");
                            } else {
                                token.append(c);
                            }
                            break;
                        }
                        if (c == '\n') {
                            String number = token.toString().trim();
                            try {
                                if (number.length() > 0) {
                                    Integer.valueOf(number);
                                    slide = new Slide();
                                    slide.setNumber(number);
                                    ((Lesson) game.lesson).addSlide(slide);
                                }
                                token = new StringBuffer();
                                lineBuffer.mark();
                                break;
                            } catch (NumberFormatException e) {
                                // not a number: read as a keyed line
                            }
                        }
                        String slideLine = token.toString();
                        if (slideLine.startsWith("SlideId")) {
                            slide.setSlideId(slideLine);
                        } else if (slideLine.startsWith("Title_en")) {
                            slide.setTitleEn(slideLine);
                        } else if (slideLine.startsWith("Text_en")) {
                            slide.setTextEn(slideLine);
                        } else if (slideLine.startsWith("P_en") || slideLine.startsWith("H4_en")) {
                            slide.paragraphsEn = (String[]) DbHelper.expandArray(slide.paragraphsEn);
                            slide.paragraphsEn[slide.paragraphCountEn++] = slideLine;
                        } else if (slideLine.startsWith("Title_fr")) {
                            slide.setTitleFr(slideLine);
                        } else if (slideLine.startsWith("Text_fr")) {
                            slide.setTextFr(slideLine);
                        } else if (slideLine.startsWith("P_fr") || slideLine.startsWith("H4_fr")) {
                            slide.paragraphsFr = (String[]) DbHelper.expandArray(slide.paragraphsFr);
                            slide.paragraphsFr[slide.paragraphCountFr++] = slideLine;
                        } else {
                            ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.SLIDE - #");
                            break;
                        }
                        token = new StringBuffer();
                        lineBuffer.mark();
                        break;
                    case 25:
                        // QUESTION
                        if (c != '\n' && c != '#') {
                            if (c == '[') {
                                GameStateHelper.setState(1);
                                checkNewLine = true;
                            } else if (c < ' ') {
                                ErrorHelper.report(status, 4, lineBuffer, lineNumber,
                                        "PbnImportState.QUESTION - '" + c + "'");
                            } else {
                                token.append(c);
                            }
                            break;
                        }
                        if (c == '\n') {
                            String number = token.toString().trim();
                            try {
                                if (number.length() > 0) {
                                    Integer.valueOf(number);
                                    question = new Question();
                                    question.setNumber(number);
                                    slide.addQuestion(question);
                                }
                                token = new StringBuffer();
                                lineBuffer.mark();
                                break;
                            } catch (NumberFormatException e) {
                                // not a number: read as a keyed line
                            }
                        }
                        String questionLine = token.toString();
                        if (questionLine.startsWith("QuestionId")) {
                            question.setQuestionId(questionLine);
                        } else if (questionLine.startsWith("Question_en")) {
                            question.setQuestionEn(questionLine);
                        } else if (questionLine.startsWith("Question_fr")) {
                            question.setQuestionFr(questionLine);
                        } else {
                            status.setCode(4);
                            break;
                        }
                        token = new StringBuffer();
                        lineBuffer.mark();
                        break;
                    case 26:
                        // ANSWER
                        if (c != '\n' && c != '#') {
                            if (c == '[') {
                                GameStateHelper.setState(1);
                                checkNewLine = true;
                            } else if (c < ' ') {
                                status.setCode(4);
                            } else {
                                token.append(c);
                            }
                            break;
                        }
                        if (c == '\n') {
                            String number = token.toString().trim();
                            try {
                                if (number.length() > 0) {
                                    Integer.valueOf(number);
                                    answer = new Answer();
                                    answer.setNumber(number);
                                    question.addAnswer(answer);
                                }
                                token = new StringBuffer();
                                lineBuffer.mark();
                                break;
                            } catch (NumberFormatException e) {
                                // not a number: read as a keyed line
                            }
                        }
                        String answerLine = token.toString();
                        if (answerLine.startsWith("AnswerId")) {
                            answer.setAnswerId(answerLine);
                        } else if (answerLine.startsWith("Answer_en")) {
                            answer.setAnswerEn(answerLine);
                        } else if (answerLine.startsWith("Answer_fr")) {
                            answer.setAnswerFr(answerLine);
                        } else if (answerLine.startsWith("Explanation_en")) {
                            answer.setExplanationEn(answerLine);
                        } else if (answerLine.startsWith("Explanation_fr")) {
                            answer.setExplanationFr(answerLine);
                        } else {
                            ErrorHelper.report(status, 4, lineBuffer, lineNumber, "PbnImportState.ANSWER - '" + c + "'");
                            break;
                        }
                        token = new StringBuffer();
                        lineBuffer.mark();
                        break;
                    default:
                        break;
                }
            }
            if (exportFormat) {
                if (checkNewLine) {
                    if (lineBuffer.markPosition != 0) {
                        ErrorHelper.report(status, 55, lineBuffer, lineNumber,
                                "bCheckNewLine && ! lInputBuffer.AtBegin()");
                    }
                    checkNewLine = false;
                }
                if (auctionToken) {
                    if (checkNewLineAuction) {
                        if (lineBuffer.markPosition != 0) {
                            ErrorHelper.report(status, 55, lineBuffer, lineNumber,
                                    "bCheckNewLineAuction && ! lInputBuffer.AtBegin()");
                            newLineError = true;
                        }
                        checkNewLineAuction = false;
                    }
                    auctionToken = false;
                }
                if (playToken) {
                    if (checkNewLinePlay) {
                        if (lineBuffer.markPosition != 0) {
                            ErrorHelper.report(status, 55, lineBuffer, lineNumber,
                                    "bCheckNewLinePlay && ! lInputBuffer.AtBegin()");
                            newLineError = true;
                        }
                        checkNewLinePlay = false;
                    }
                    playToken = false;
                }
            }
            if (!status.isOk()) {
                if (firstError.isOk()) {
                    firstError.copyFrom(status);
                }
                result.add(status);
                lineBuffer.setErrorMarker(GameStateHelper.isToken() || newLineError);
                if (status.getLevel() <= 2 && popOnError) {
                    GameStateHelper.pop();
                }
                GameStateHelper.stateCounter = GameStateHelper.expectedState;
                GameStateHelper.expectedState = GameStateHelper.stateStack[GameStateHelper.stackTop];
                newLineError = false;
            }
            if (c == '\n') {
                if (GameStateHelper.isComment()) {
                    lineBuffer.continueComment(comments);
                } else if (gameStarted && lineCharCount == 0) {
                    // an empty line ends the game
                    this.lastSectionPos = inputFile.getLinePosition();
                    done = true;
                }
                if (!firstError.isOk()) {
                    lineBuffer.toString();
                    lineBuffer.markerLine();
                    lineBuffer.resetMarkers();
                    firstError.toString();
                    firstError.reset();
                }
                lineNumber++;
                ((StringBuffer) lineText).setLength(0);
                lineBuffer.markerCount = 0;
                lineCharCount = 0;
            }
        }
        if (table != null && table.columnIndex != 0) {
            tableStatus.setCode(51);
            tableStatus.toString();
            result.add(tableStatus);
        }
        if (!playFinished && playSection) {
            // fill an incomplete last trick with "-"
            ImportResult trickStatus = new ImportResult();
            int cardCount = tagChecker.state.maxSeat;
            if (cardCount >= 2) {
                for (; cardCount < 4; cardCount++) {
                    tagChecker.checkCard("-");
                }
                trickStatus = tagChecker.checkTrick();
            }
            if (!trickStatus.isOk()) {
                trickStatus.toString();
                result.add(trickStatus);
            }
        }
        ImportResult endStatus = tagChecker.checkEnd();
        if (!endStatus.isOk()) {
            endStatus.toString();
            result.add(endStatus);
        }
        if (atEnd) {
            this.lastSectionPos = -1L;
            if (result.isOk() && !gameStarted) {
                result.setCode(39);
            }
        }
        return result;
    }

    public static boolean addTableEntry(Counter table, String str) {
        Marker categoryFilter = ((Marker[]) table.columns)[table.columnIndex];
        boolean constraintSatisfied = true;
        if (categoryFilter.level != 0 && !str.equals("-")) {
            constraintSatisfied = false;
            try {
                float value = Float.valueOf(str);
                // level 1 allows no value above the previous one, any other level none below it
                if (categoryFilter.level == 1 ? !(value > categoryFilter.scale) : !(value < categoryFilter.scale)) {
                    categoryFilter.scale = value;
                    constraintSatisfied = true;
                }
            } catch (Exception unused) {
                // not a number
            }
        }
        ((String[]) table.currentRow)[table.columnIndex] = str;
        int i = table.columnIndex + 1;
        table.columnIndex = i;
        if (i >= table.columnCount) {
            ((Vector) table.rows).addElement((String[]) table.currentRow);
            table.currentRow = new String[table.columnCount];
            table.columnIndex = 0;
        }
        return constraintSatisfied;
    }
}
