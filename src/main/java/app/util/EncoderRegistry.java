/*
 * Firebase encoder configuration that maps 200 classes, one per line in configure, to the static
 * INSTANCE of an ObjectEncoder. The same class also acts as a datatransport Transformer whose
 * apply hands a byte array back unchanged. configure must be run against an encoder builder's
 * EncoderConfig before anything is encoded; an object whose class has no line here gets no encoder
 * from this configuration. The class has no fields, so both static instances behave identically
 * and configure can be applied to any number of configs.
 */
package app.util;

import com.google.android.datatransport.Transformer;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

public final class EncoderRegistry implements Configurator, Transformer {
    /**
     * INSTANCE and TRANSFORMER are two distinct objects of this stateless class; neither configure
     * nor apply reads instance state, so a caller gets the same behaviour from either.
     */
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();
    public static final EncoderRegistry TRANSFORMER = new EncoderRegistry();

    /**
     * Firebase encoder builders call configure with themselves as the EncoderConfig. Each line
     * below adds one class-to-encoder pair and ignores the returned config, so no registration
     * depends on another having run first.
     */
    @Override
    public void configure(EncoderConfig config) {
        // The Class literal on each line does not initialize that class, but reading
        // XEncoder.INSTANCE does. So every encoder class's static initializer, where the shown
        // encoders build their field descriptors, has run by the time configure returns. A failure
        // inside such an initializer would surface here as an error from configure rather than
        // later during encoding.
        config.registerEncoder(BarcodeScanLog.class, BarcodeScanLogEncoder.INSTANCE);
        config.registerEncoder(FaceDetectionLog.class, FaceDetectionLogEncoder.INSTANCE);
        // ResultRecord holds six fields copied from its builder with casts: a ValueHolder source,
        // a ResultStatus, a ResultReason and a Long timestamp for each. Any of them may be null,
        // so the value handed to ResultRecordEncoder can carry nulls.
        config.registerEncoder(ResultRecord.class, ResultRecordEncoder.INSTANCE);
        // ValueHolder is the declared type of ResultRecord.source. Registering it here gives a
        // ValueHolder that reaches an encoder context on its own an encoder to be looked up by its
        // class.
        config.registerEncoder(ValueHolder.class, ValueHolderEncoder.INSTANCE);
        config.registerEncoder(PairRecord.class, PairRecordEncoder.INSTANCE);
        config.registerEncoder(PoseDetectionLog.class, PoseDetectionLogEncoder.INSTANCE);
        config.registerEncoder(SelfieSegmentationLog.class, SelfieSegmentationLogEncoder.INSTANCE);
        config.registerEncoder(SubjectSegmentationLog.class, SubjectSegmentationLogEncoder.INSTANCE);
        config.registerEncoder(TextRecognitionLog.class, TextRecognitionLogEncoder.INSTANCE);
        config.registerEncoder(DocumentScanLog.class, DocumentScanLogEncoder.INSTANCE);
        config.registerEncoder(TensorType.class, TensorTypeEncoder.INSTANCE);
        config.registerEncoder(OptionsErrorDetail.class, OptionsErrorEncoder2.INSTANCE);
        config.registerEncoder(ImageLabelingLog.class, ImageLabelingLogEncoder.INSTANCE);
        config.registerEncoder(ObjectDetectionLog.class, ObjectDetectionLogEncoder.INSTANCE);
        config.registerEncoder(EntityExtractionLog.class, EntityExtractionLogEncoder.INSTANCE);
        config.registerEncoder(TranslationLog.class, TranslationLogEncoder.INSTANCE);
        config.registerEncoder(SmartReplyLog.class, SmartReplyLogEncoder.INSTANCE);
        config.registerEncoder(DigitalInkLog.class, DigitalInkLogEncoder.INSTANCE);
        config.registerEncoder(LanguageIdLog.class, LanguageIdLogEncoder.INSTANCE);
        config.registerEncoder(ModelDownloadLog.class, ModelDownloadLogEncoder.INSTANCE);
        config.registerEncoder(BcUtils.class, BcUtilsEncoder.INSTANCE);
        config.registerEncoder(ModelDeleteLog.class, ModelDeleteLogEncoder.INSTANCE);
        config.registerEncoder(ModelLoadLog.class, ModelLoadLogEncoder.INSTANCE);
        config.registerEncoder(DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
        config.registerEncoder(LabelerOptions.class, LabelerOptionsEncoder.INSTANCE);
        config.registerEncoder(CameraSourceLog.class, CameraSourceLogEncoder.INSTANCE);
        config.registerEncoder(FrameInfoLog.class, FrameInfoLogEncoder.INSTANCE);
        config.registerEncoder(DetectorOptionsVariant.class, DetectorOptionsEncoder2.INSTANCE);
        config.registerEncoder(DeviceInfoLog.class, DeviceInfoLogEncoder.INSTANCE);
        config.registerEncoder(SessionLog.class, SessionLogEncoder.INSTANCE);
        config.registerEncoder(ObjectInfo.class, ObjectInfoEncoder.INSTANCE);
        config.registerEncoder(Classification.class, ClassificationEncoder.INSTANCE);
        config.registerEncoder(PipelineLog.class, PipelineLogEncoder.INSTANCE);
        config.registerEncoder(ScannerLog.class, ScannerLogEncoder.INSTANCE);
        // The descriptor builders in IdentifyLanguageEncoder and InferenceOptionsEncoder both
        // start from the name inferenceCommonLogEvent. This line is the registration for the class
        // InferenceCommonLogEvent.
        config.registerEncoder(InferenceCommonLogEvent.class, InferenceCommonLogEventEncoder.INSTANCE);
        config.registerEncoder(DetectorMode.class, DetectorModeEncoder.INSTANCE);
        config.registerEncoder(CropLog.class, CropLogEncoder.INSTANCE);
        config.registerEncoder(Confidence.class, ConfidenceEncoder.INSTANCE);
        // IdentifyLanguageEncoder builds its descriptors in a static block, but its encode method
        // reaches throw null after the argument checks. Encoding an IdentifyLanguage through a
        // config built here therefore ends in a NullPointerException at that object.
        config.registerEncoder(IdentifyLanguage.class, IdentifyLanguageEncoder.INSTANCE);
        config.registerEncoder(CompatUtils.class, LanguageConfidenceEncoder.INSTANCE);
        config.registerEncoder(IdentifiedLanguage.class, IdentifiedLanguageEncoder.INSTANCE);
        // CompatUtils on the previous line and LanguageConfidence here are paired with different
        // encoder classes. LanguageConfidenceEncoder2 sets up confidence and languageCode
        // descriptors, yet every encode call ends in a NullPointerException once its checks pass.
        config.registerEncoder(LanguageConfidence.class, LanguageConfidenceEncoder2.INSTANCE);
        config.registerEncoder(IdentifiedLanguages.class, IdentifiedLanguagesEncoder.INSTANCE);
        config.registerEncoder(RotationLog.class, RotationLogEncoder.INSTANCE);
        config.registerEncoder(LanguagePair.class, LanguagePairEncoder.INSTANCE);
        config.registerEncoder(PaymentMethodJsonParser.class, InferenceLogEventEncoderCopy.INSTANCE);
        // ModelTypeEncoder's static block names maxResults and modelType with tags 1 and 2. Its
        // encode method throws a NullPointerException after the argument checks, so no field of
        // the registered value is written.
        config.registerEncoder(ThreeDsAuthResultParser.class, ModelTypeEncoder.INSTANCE);
        // InferenceOptionsEncoder's static block names inferenceCommonLogEvent, options and
        // imageInfo with tags 1 to 3. Its encode method throws a NullPointerException once the
        // checks pass, so encoding a value registered here aborts at that point.
        config.registerEncoder(ShippingInfoParser.class, InferenceOptionsEncoder.INSTANCE);
        config.registerEncoder(DataMapParser.class, InferenceLogEventEncoder.INSTANCE);
        config.registerEncoder(AtomicHelper.class, InferenceLogEncoder2.INSTANCE);
        config.registerEncoder(SourceJsonParser.class, InferenceLogEventEncoderAlt.INSTANCE);
        config.registerEncoder(InferenceOptions.class, InferenceOptionsEncoder2.INSTANCE);
        config.registerEncoder(CardScanFetcher.class, OptionsImageEncoder.INSTANCE);
        config.registerEncoder(StreamUtils.class, ImageOptionsEncoder.INSTANCE);
        config.registerEncoder(ConfirmParamsFactory.class, ConfirmParamsFactoryEncoder.INSTANCE);
        config.registerEncoder(ExtendedInferenceOptions.class, InferenceOptionsEncoder3.INSTANCE);
        config.registerEncoder(TranscriptsUpdater.class, TranscriptsUpdaterEncoder.INSTANCE);
        config.registerEncoder(MappingCollector.class, MappingCollectorEncoder.INSTANCE);
        config.registerEncoder(StripeErrorParser.class, InferenceCommonLogEncoder.INSTANCE);
        config.registerEncoder(ResolutionLog.class, ResolutionLogEncoder.INSTANCE);
        config.registerEncoder(ThermalLog.class, ThermalLogEncoder.INSTANCE);
        config.registerEncoder(TertiaryLogEventKey.class, LogEventKeyEncoder3.INSTANCE);
        config.registerEncoder(SettingsDialog.class, SettingsDialogHandler.INSTANCE);
        config.registerEncoder(CodecUtils.class, CodecUtilsEncoder.INSTANCE);
        config.registerEncoder(InferenceDurationStats.class, InferenceDurationStatsEncoder.INSTANCE);
        config.registerEncoder(AbstractImmutableCollection.class, ErrorCodeEventEncoder.INSTANCE);
        config.registerEncoder(BatteryLog.class, BatteryLogEncoder.INSTANCE);
        config.registerEncoder(MemoryLog.class, MemoryLogEncoder.INSTANCE);
        config.registerEncoder(FirstGiftContinuation.class, InferenceStatsEncoder.INSTANCE);
        config.registerEncoder(AcceleratorLog.class, AcceleratorLogEncoder.INSTANCE);
        config.registerEncoder(DismissCallback.class, DismissCallbackEncoder.INSTANCE);
        config.registerEncoder(DelegateLog.class, DelegateLogEncoder.INSTANCE);
        config.registerEncoder(GpuLog.class, GpuLogEncoder.INSTANCE);
        config.registerEncoder(NnapiLog.class, NnapiLogEncoder.INSTANCE);
        config.registerEncoder(SecondaryLogEventKey.class, LogEventKeyEncoder2.INSTANCE);
        config.registerEncoder(CpuLog.class, CpuLogEncoder.INSTANCE);
        config.registerEncoder(MenuLabel.class, MenuLabelEncoder.INSTANCE);
        config.registerEncoder(OverflowMode.class, OverflowModeEncoder.INSTANCE);
        config.registerEncoder(ValidationLog.class, ValidationLogEncoder.INSTANCE);
        config.registerEncoder(ChannelUtils.class, ChannelUtilsEncoder.INSTANCE);
        config.registerEncoder(BenchmarkLog.class, BenchmarkLogEncoder.INSTANCE);
        config.registerEncoder(ThresholdLog.class, ThresholdLogEncoder.INSTANCE);
        config.registerEncoder(CandidateLog.class, CandidateLogEncoder.INSTANCE);
        config.registerEncoder(ModelVersion.class, ModelVersionEncoder.INSTANCE);
        config.registerEncoder(LandmarkLog.class, LandmarkLogEncoder.INSTANCE);
        config.registerEncoder(ContourLog.class, ContourLogEncoder.INSTANCE);
        config.registerEncoder(TrackingLog.class, TrackingLogEncoder.INSTANCE);
        config.registerEncoder(StrokeLog.class, StrokeLogEncoder.INSTANCE);
        config.registerEncoder(GestureLog.class, GestureLogEncoder.INSTANCE);
        config.registerEncoder(KeypointLog.class, KeypointLogEncoder.INSTANCE);
        config.registerEncoder(MaskLog.class, MaskLogEncoder.INSTANCE);
        config.registerEncoder(MetricResult.class, MetricResultEncoder.INSTANCE);
        config.registerEncoder(BoundingBoxLog.class, BoundingBoxLogEncoder.INSTANCE);
        config.registerEncoder(RegionLog.class, RegionLogEncoder.INSTANCE);
        config.registerEncoder(ApiHolder.class, ApiEncoder.INSTANCE);
        config.registerEncoder(VerifiedCustomerParser.class, VerifiedCustomerParserEncoder.INSTANCE);
        config.registerEncoder(TextBlockLog.class, TextBlockLogEncoder.INSTANCE);
        config.registerEncoder(GeneralOptions.class, OptionsEncoder2.INSTANCE);
        config.registerEncoder(ContextSwitcher.class, ContextSwitcherEncoder.INSTANCE);
        config.registerEncoder(TextLineLog.class, TextLineLogEncoder.INSTANCE);
        config.registerEncoder(TextElementLog.class, TextElementLogEncoder.INSTANCE);
        config.registerEncoder(SymbolLog.class, SymbolLogEncoder.INSTANCE);
        config.registerEncoder(ParagraphLog.class, ParagraphLogEncoder.INSTANCE);
        config.registerEncoder(SecondaryEventType.class, EventTypeEncoderCopy.INSTANCE);
        config.registerEncoder(ApplicationFinder.class, EventTypeEncoder.INSTANCE);
        config.registerEncoder(CollectedSettings.class, SettingsCollector.INSTANCE);
        config.registerEncoder(Language.class, LanguageEncoder.INSTANCE);
        config.registerEncoder(ScriptLog.class, ScriptLogEncoder.INSTANCE);
        config.registerEncoder(LocaleLog.class, LocaleLogEncoder.INSTANCE);
        config.registerEncoder(DictionaryLog.class, DictionaryLogEncoder.INSTANCE);
        config.registerEncoder(DetectorOptionsExtension.class, DetectorOptionsEncoder3.INSTANCE);
        config.registerEncoder(SupportedFormats.class, SupportedFormatsEncoder.INSTANCE);
        config.registerEncoder(AnalyticsEventBase.class, CallingSourceEncoder.INSTANCE);
        config.registerEncoder(CacheLog.class, CacheLogEncoder.INSTANCE);
        config.registerEncoder(StorageLog.class, StorageLogEncoder.INSTANCE);
        config.registerEncoder(RetryLog.class, RetryLogEncoder.INSTANCE);
        config.registerEncoder(CoroutineRunner.class, CoroutineRunnerEncoder.INSTANCE);
        config.registerEncoder(CoroutineLauncher.class, CoroutineLauncherEncoder.INSTANCE);
        config.registerEncoder(TimeoutLog.class, TimeoutLogEncoder.INSTANCE);
        config.registerEncoder(NetworkLog.class, NetworkLogEncoder.INSTANCE);
        config.registerEncoder(ConnectionLog.class, ConnectionLogEncoder.INSTANCE);
        config.registerEncoder(DownloadRequestLog.class, DownloadRequestLogEncoder.INSTANCE);
        config.registerEncoder(DownloadResponseLog.class, DownloadResponseLogEncoder.INSTANCE);
        config.registerEncoder(OutcomeLog.class, OutcomeLogEncoder.INSTANCE);
        config.registerEncoder(FeedbackLog.class, FeedbackLogEncoder.INSTANCE);
        config.registerEncoder(ConsentLog.class, ConsentLogEncoder.INSTANCE);
        config.registerEncoder(TextDetectionError.class, TextDetectionErrorEncoder.INSTANCE);
        config.registerEncoder(DetectionType.class, DetectionTypeEncoder.INSTANCE);
        config.registerEncoder(OptionsError.class, OptionsErrorEncoder.INSTANCE);
        // OptionsTypeEncoder builds a single optionsType descriptor with tag 1. Its encode method
        // throws a NullPointerException after the argument checks, so a registered value never
        // gets written.
        config.registerEncoder(OptionsType.class, OptionsTypeEncoder.INSTANCE);
        config.registerEncoder(RemoteConfigLog.class, RemoteConfigLogEncoder.INSTANCE);
        config.registerEncoder(FeatureFlagLog.class, FeatureFlagLogEncoder.INSTANCE);
        config.registerEncoder(ExperimentLog.class, ExperimentLogEncoder.INSTANCE);
        config.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        config.registerEncoder(CapabilityLog.class, CapabilityLogEncoder.INSTANCE);
        config.registerEncoder(PlatformLog.class, PlatformLogEncoder.INSTANCE);
        config.registerEncoder(HardwareLog.class, HardwareLogEncoder.INSTANCE);
        config.registerEncoder(SensorLog.class, SensorLogEncoder.INSTANCE);
        config.registerEncoder(DurationError.class, DurationErrorEncoder.INSTANCE);
        config.registerEncoder(DisplayLog.class, DisplayLogEncoder.INSTANCE);
        config.registerEncoder(LoadTypeRecord.class, LoadType.INSTANCE);
        config.registerEncoder(ToolbarMenu.class, ToolbarMenuProvider.INSTANCE);
        config.registerEncoder(OrientationLog.class, OrientationLogEncoder.INSTANCE);
        config.registerEncoder(ImageFormatLog.class, ImageFormatLogEncoder.INSTANCE);
        config.registerEncoder(ArrayToList.class, ArrayToListEncoder.INSTANCE);
        config.registerEncoder(ViewModelFactories.class, ViewModelFactoriesEncoder.INSTANCE);
        config.registerEncoder(BufferLog.class, BufferLogEncoder.INSTANCE);
        config.registerEncoder(StreamLog.class, StreamLogEncoder.INSTANCE);
        config.registerEncoder(QueueLog.class, QueueLogEncoder.INSTANCE);
        config.registerEncoder(BatchLog.class, BatchLogEncoder.INSTANCE);
        config.registerEncoder(DetailedInferenceStats.class, InferenceStatsEncoder2.INSTANCE);
        config.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
        config.registerEncoder(ThroughputLog.class, ThroughputLogEncoder.INSTANCE);
        config.registerEncoder(JsonFields.class, JsonFieldsEncoder.INSTANCE);
        config.registerEncoder(BitmapUtils.class, BitmapUtilsEncoder.INSTANCE);
        config.registerEncoder(QualityLog.class, QualityLogEncoder.INSTANCE);
        config.registerEncoder(ViewportHint.class, ViewportHintEncoder.INSTANCE);
        config.registerEncoder(HomeFlowLoader.class, HomeFlowLoaderEncoder.INSTANCE);
        config.registerEncoder(BlurLog.class, BlurLogEncoder.INSTANCE);
        config.registerEncoder(ExposureLog.class, ExposureLogEncoder.INSTANCE);
        config.registerEncoder(FocusLog.class, FocusLogEncoder.INSTANCE);
        config.registerEncoder(ComposeUtils.class, CameraInfoEncoder.INSTANCE);
        config.registerEncoder(ComposeUtilsKt.class, ComposeUtilsKtEncoder.INSTANCE);
        config.registerEncoder(PaymentHelpers.class, LatencyEncoder.INSTANCE);
        config.registerEncoder(ZoomLog.class, ZoomLogEncoder.INSTANCE);
        config.registerEncoder(FlashLog.class, FlashLogEncoder.INSTANCE);
        config.registerEncoder(LensLog.class, LensLogEncoder.INSTANCE);
        config.registerEncoder(PreviewLog.class, PreviewLogEncoder.INSTANCE);
        config.registerEncoder(CaptureLog.class, CaptureLogEncoder.INSTANCE);
        config.registerEncoder(CommonLogEvent.class, CommonLogEventEncoder.INSTANCE);
        config.registerEncoder(ShadowRemoval.class, ShadowRemovalEncoder.INSTANCE);
        config.registerEncoder(AnalysisLog.class, AnalysisLogEncoder.INSTANCE);
        config.registerEncoder(SummaryLog.class, SummaryLogEncoder.INSTANCE);
        config.registerEncoder(AggregateLog.class, AggregateLogEncoder.INSTANCE);
        config.registerEncoder(HistogramLog.class, HistogramLogEncoder.INSTANCE);
        config.registerEncoder(CounterLog.class, CounterLogEncoder.INSTANCE);
        config.registerEncoder(RecognitionOption.class, RecognitionOptionEncoder.INSTANCE);
        config.registerEncoder(LanguageCode.class, LanguageCodeEncoder.INSTANCE);
        config.registerEncoder(TimerLog.class, TimerLogEncoder.INSTANCE);
        config.registerEncoder(InitializationLog.class, InitializationLogEncoder.INSTANCE);
        config.registerEncoder(ClassificationDetail.class, ClassificationEncoder2.INSTANCE);
        config.registerEncoder(ShutdownLog.class, ShutdownLogEncoder.INSTANCE);
        config.registerEncoder(PaymentMethodSelector.class, RequestEncoder.INSTANCE);
        config.registerEncoder(Status.class, StatusEncoder.INSTANCE);
        config.registerEncoder(WarmupLog.class, WarmupLogEncoder.INSTANCE);
        config.registerEncoder(HintComparator.class, HintComparatorEncoder.INSTANCE);
        config.registerEncoder(PreprocessingLog.class, PreprocessingLogEncoder.INSTANCE);
        config.registerEncoder(PostprocessingLog.class, PostprocessingLogEncoder.INSTANCE);
        config.registerEncoder(CalibrationLog.class, CalibrationLogEncoder.INSTANCE);
        config.registerEncoder(LifecycleScopes.class, LifecycleScopesEncoder.INSTANCE);
        config.registerEncoder(ExportLog.class, ExportLogEncoder.INSTANCE);
        config.registerEncoder(ImportLog.class, ImportLogEncoder.INSTANCE);
        config.registerEncoder(SyncLog.class, SyncLogEncoder.INSTANCE);
        config.registerEncoder(UploadLog.class, UploadLogEncoder.INSTANCE);
        config.registerEncoder(CleanupLog.class, CleanupLogEncoder.INSTANCE);
        config.registerEncoder(MigrationLog.class, MigrationLogEncoder.INSTANCE);
        config.registerEncoder(CustomerParser.class, LogEventKeyEncoder.INSTANCE);
        config.registerEncoder(ShippingParser.class, SubjectSegmenterErrorEncoder.INSTANCE);
        config.registerEncoder(UpdateLog.class, UpdateLogEncoder.INSTANCE);
        config.registerEncoder(InstallLog.class, InstallLogEncoder.INSTANCE);
    }

    /**
     * As a datatransport Transformer, apply is what turns an event payload into the bytes sent.
     */
    @Override
    public Object apply(Object obj) {
        // The cast returns the very same array, with no copy. A null payload passes through as
        // null, and any argument that is not a byte[] fails here with ClassCastException.
        return (byte[]) obj;
    }
}
